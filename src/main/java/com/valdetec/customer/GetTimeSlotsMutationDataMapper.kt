package com.valdetec.customer

class GetTimeSlotsMutationDataMapper :
  f.d.a.i.w.m<GetTimeSlotsMutation.Data> {
  /**
   * Builds the Data straight from the reader. d() creates a new mapper on every call.
   */
  override fun a(responseReader: f.d.a.i.w.o)
    : GetTimeSlotsMutation.Data = GetTimeSlotsMutation.Data(responseReader)
}

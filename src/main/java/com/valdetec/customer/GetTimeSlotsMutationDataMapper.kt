package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetTimeSlotsMutationDataMapper :
  ResponseFieldMapper<GetTimeSlotsMutation.Data> {
  /**
   * Builds the Data straight from the reader. responseFieldMapper() creates a new mapper on every call.
   */
  override fun map(responseReader: ResponseReader)
    : GetTimeSlotsMutation.Data = GetTimeSlotsMutation.Data(responseReader)
}

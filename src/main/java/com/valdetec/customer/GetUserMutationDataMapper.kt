package com.valdetec.customer

class GetUserMutationDataMapper : f.d.a.i.w.m<GetUserMutation.Data> {
    /**
     * Builds the Data straight from the reader. d() creates a new mapper on every call.
     */
    override fun a(responseReader: f.d.a.i.w.o): GetUserMutation.Data = GetUserMutation.Data(responseReader)
}

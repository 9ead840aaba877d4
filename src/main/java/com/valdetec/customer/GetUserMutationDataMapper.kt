package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserMutationDataMapper : ResponseFieldMapper<GetUserMutation.Data> {
    /**
     * Builds the Data straight from the reader. responseFieldMapper() creates a new mapper on every call.
     */
    override fun map(responseReader: ResponseReader): GetUserMutation.Data = GetUserMutation.Data(responseReader)
}

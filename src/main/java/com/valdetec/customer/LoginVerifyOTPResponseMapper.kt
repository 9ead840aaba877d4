/*
 * Adapts LoginVerifyOTPMutation.Data.invoke to the ResponseFieldMapper interface, so the parser
 * can build the reply from a ResponseReader.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginVerifyOTPResponseMapper : ResponseFieldMapper<LoginVerifyOTPMutation.Data>
    {
  override fun map(responseReader: ResponseReader): LoginVerifyOTPMutation.Data =
      LoginVerifyOTPMutation.Data.invoke(responseReader)
}

/*
 * Turns an Apollo ResponseReader into LoginMutation.Data by delegating to Data.invoke, which reads
 * the login field.
 */
package com.valdetec.customer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginMutationResponseMapper : ResponseFieldMapper<LoginMutation.Data> {
  override fun map(responseReader: ResponseReader): LoginMutation.Data =
      LoginMutation.Data.invoke(responseReader)
}

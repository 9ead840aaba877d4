package com.valdetec.customer

class LoginMutationResponseMapper : f.d.a.i.w.m<LoginMutation.Data> {
  /**
   * This holds no state and leaves all parsing to Data.invoke.
   */
  override fun a(responseReader: f.d.a.i.w.o): LoginMutation.Data =
      LoginMutation.Data.invoke(responseReader)
}

package com.valdetec.customer

class LoginVerifyOTPResponseMapper : f.d.a.i.w.m<LoginVerifyOTPMutation.Data>
    {
  /**
   * This holds no state and leaves all parsing to Data.invoke.
   */
  override fun a(responseReader: f.d.a.i.w.o): LoginVerifyOTPMutation.Data =
      LoginVerifyOTPMutation.Data.invoke(responseReader)
}

/*
 * Enumerates seven failure kinds. A static companion turns any of them into user-facing text,
 * taken from the given AppStrings when that text is available.
 */
package com.valdetec.customer.utils;

import com.valdetec.customer.core.cart.model.AppStrings;

public enum ErrorType {
  SERVER_DOWN,
  TIME_OUT,
  OTHER_UNKNOWN_ERROR,
  OTHER_UNKNOWN_STATUS,
  TRY_CATCH_ERROR,
  TOKEN_EXPIRED,
  SESSION_EXPIRED;

  /**
   * One shared instance, created in the static initializer; the private constructor prevents
   * others.
   */
  public static final ErrorTypeCompanion companion;

  static {
    companion = new ErrorTypeCompanion();
  }

  public static final class ErrorTypeCompanion {
    private ErrorTypeCompanion() {}

    /**
     * Every case, default included, reads somethingWentWrong, so the result never depends on
     * errorType. A null AppStrings, or a null text inside it, yields the English fallback. A null
     * errorType throws NullPointerException at the switch.
     */
    public final String getErrorMessage(AppStrings byLanguageCode, ErrorType errorType) {
      String message;
      switch(errorType) {
        case SERVER_DOWN:
          // The assignment inside the condition runs only when byLanguageCode is non-null; a null
          // result is then replaced by the fallback.
          if (byLanguageCode == null || (message = byLanguageCode.somethingWentWrong) == null) {
            message = "Something went wrong, Please Refresh";
          }
          break;
        case TIME_OUT:
          if (byLanguageCode == null || (message = byLanguageCode.somethingWentWrong) == null) {
            message = "Something went wrong, Please Refresh";
          }
          break;
        case OTHER_UNKNOWN_ERROR:
          if (byLanguageCode == null || (message = byLanguageCode.somethingWentWrong) == null) {
            message = "Something went wrong, Please Refresh";
          }
          break;
        case OTHER_UNKNOWN_STATUS:
          if (byLanguageCode == null || (message = byLanguageCode.somethingWentWrong) == null) {
            message = "Something went wrong, Please Refresh";
          }
          break;
        case TRY_CATCH_ERROR:
          if (byLanguageCode == null || (message = byLanguageCode.somethingWentWrong) == null) {
            message = "Something went wrong, Please Refresh";
          }
          break;
        case TOKEN_EXPIRED:
          if (byLanguageCode == null || (message = byLanguageCode.somethingWentWrong) == null) {
            message = "Something went wrong, Please Refresh";
          }
          break;
        case SESSION_EXPIRED:
          if (byLanguageCode == null || (message = byLanguageCode.somethingWentWrong) == null) {
            message = "Something went wrong, Please Refresh";
          }
          break;
        default:
          if (byLanguageCode == null || (message = byLanguageCode.somethingWentWrong) == null) {
            message = "Something went wrong, Please Refresh";
          }
      }

      return message;
    }


  }
}

/*
 * Adapts a Kotlin one-argument function to the AndroidX Function interface; apply forwards its
 * input to invoke.
 */
package com.valdetec.customer.ui.wallet;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
   private final Function1 function;

   FunctionMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object input) {
      return function.invoke(input);
   }
}

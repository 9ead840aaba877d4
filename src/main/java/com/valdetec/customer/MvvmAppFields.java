package com.valdetec.customer;

import io.github.inflationx.viewpump.ViewPump;

public final class MvvmAppFields {
  /**
   * This sets the package-private viewPump field. It must happen before onCreate reaches its last
   * line, which reads viewPump.
   */
  public static void setViewPump(MvvmApp instance, ViewPump viewPump) {
    instance.viewPump = viewPump;
  }

}

package com.valdetec.customer;

import io.github.inflationx.viewpump.ViewPump;

public final class MvvmAppFields {
  /**
   * This sets the package-private appGraph field. It must happen before onCreate reaches its last
   * line, which reads appGraph.
   */
  public static void setAppGraph(MvvmApp instance, ViewPump appGraph) {
    instance.appGraph = appGraph;
  }

}

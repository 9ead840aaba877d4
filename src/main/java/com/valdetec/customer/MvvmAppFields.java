package com.valdetec.customer;

public final class MvvmAppFields {
  /**
   * This sets the package-private appGraph field. It must happen before onCreate reaches its last
   * line, which reads appGraph.
   */
  public static void setAppGraph(MvvmApp instance, io.github.inflationx.viewpump.ViewPump appGraph) {
    instance.appGraph = appGraph;
  }

}

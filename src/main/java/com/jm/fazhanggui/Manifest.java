/*
 * Exposes a single permission name string as a public constant.
 */
package com.jm.fazhanggui;

public final class Manifest {
  public static final class permission {
    public static final String fazhanggui="getui.permission.GetuiService.com.jm.fazhanggui";
  }
}

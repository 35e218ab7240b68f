package com.ralvera.game.free;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission name that the Android manifest declares for cloud-to-device messages; must match
   * the package name.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ralvera.game.free.permission.C2D_MESSAGE";
  }
}

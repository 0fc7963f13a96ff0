package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK's error of init and of the unified ads; the stand-in never fails. */
public class VivoAdError {
}

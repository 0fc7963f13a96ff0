package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's banner error; the stand-in never fails. */
public class VivoAdError {
}

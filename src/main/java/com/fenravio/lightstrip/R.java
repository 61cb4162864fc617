package com.fenravio.lightstrip;

public final class R {
  private R() {}
}

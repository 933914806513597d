package app.calnovo.webviewguardian;

public final class R {
  private R() {}
}

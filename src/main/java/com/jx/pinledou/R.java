package com.jx.pinledou;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int splash_icon_transparent = 2131165321;
    public static int launch_background = 2131165306;
    public static int splash_lockup = 2131165322;
    public static int splash_pattern = 2131165323;
  }

  public static final class color {
    private color() {}

    public static int splash_background = 2131034208;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher_background = 2131492865;
    public static int ic_launcher = 2131492864;
    public static int ic_launcher_round = 2131492868;
    public static int ic_launcher_monochrome = 2131492867;
    public static int ic_launcher_foreground = 2131492866;
  }

  public static final class style {
    private style() {}

    public static int LaunchTheme = 2131689636;
    public static int NormalTheme = 2131689637;
  }

  public static final class xml {
    private xml() {}

    public static int ota_update_file_paths = 2131820549;
  }
}

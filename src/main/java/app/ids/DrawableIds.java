package app.ids;

/**
 * The fields are public and not final, so any code can reassign them. Field numbering does not
 * follow value order; do not derive one field from another by arithmetic.
 */
public final class DrawableIds {
  public static int drawableId1 = 2131231216;
  public static int drawableId2 = 2131231220;
  public static int drawableId3 = 2131231226;
  public static int drawableId4 = 2131231230;
  public static int drawableId5 = 2131231232;
  public static int drawableId6 = 2131231234;
  public static int drawableId7 = 2131231236;
  public static int drawableId8 = 2131231240;
  public static int drawableId9 = 2131231242;
  public static int drawableId10 = 2131231250;
  public static int drawableId11 = 2131231257;
  public static int drawableId12 = 2131231258;
  public static int drawableId13 = 2131231264;
  public static int drawableId14 = 2131231265;
  public static int drawableId15 = 2131231266;
  public static int drawableId16 = 2131231267;
  public static int drawableId17 = 2131231269;
  public static int drawableId18 = 2131231279;
  public static int drawableId19 = 2131231280;
  public static int drawableId20 = 2131231286;
  public static int drawableId21 = 2131231290;
  public static int drawableId22 = 2131231292;
  public static int drawableId23 = 2131231293;
  public static int drawableId24 = 2131231294;
  public static int drawableId25 = 2131231296;
  public static int drawableId26 = 2131231297;
  /**
   * From here on, the values alternate between two separate ranges. Neighbouring field numbers do
   * not mean neighbouring values.
   */
  public static int drawableId27 = 2131230991;
  public static int drawableId28 = 2131231298;
  public static int drawableId29 = 2131231014;
  public static int drawableId30 = 2131231303;
  public static int drawableId31 = 2131231015;
  public static int drawableId32 = 2131231322;
  public static int drawableId33 = 2131231021;
  public static int drawableId34 = 2131231323;
  public static int drawableId35 = 2131231022;
  public static int drawableId36 = 2131231324;
  public static int drawableId37 = 2131231023;
  public static int drawableId38 = 2131231325;
  public static int drawableId39 = 2131231024;
  public static int drawableId40 = 2131231379;
  public static int drawableId41 = 2131231066;
  public static int drawableId42 = 2131231384;
  public static int drawableId43 = 2131231067;
  public static int drawableId44 = 2131231421;
  public static int drawableId45 = 2131231068;
  public static int drawableId46 = 2131231423;
  public static int drawableId47 = 2131231070;
  public static int drawableId48 = 2131231424;
  public static int drawableId49 = 2131231071;
  public static int drawableId50 = 2131231425;
  public static int drawableId51 = 2131231082;
  public static int drawableId52 = 2131231426;
  public static int drawableId53 = 2131231089;
  public static int drawableId54 = 2131231427;
  public static int drawableId55 = 2131231090;
  public static int drawableId56 = 2131231428;
  public static int drawableId57 = 2131231092;
  public static int drawableId58 = 2131231451;
  public static int drawableId59 = 2131231094;
  public static int drawableId60 = 2131231460;
  public static int drawableId61 = 2131231098;
  public static int drawableId62 = 2131231461;
  public static int drawableId63 = 2131231101;
  public static int drawableId64 = 2131231462;
  public static int drawableId65 = 2131231102;
  public static int drawableId66 = 2131231465;
  public static int drawableId67 = 2131231191;
  public static int drawableId68 = 2131231471;
  public static int drawableId69 = 2131231192;
  public static int drawableId70 = 2131231472;
  public static int drawableId71 = 2131231199;
  public static int drawableId72 = 2131231476;
  public static int drawableId73 = 2131231204;
  public static int drawableId74 = 2131231480;
  public static int drawableId75 = 2131231208;
  public static int drawableId76 = 2131231209;

}

/*
 * Maps binding variable names to int identifiers. _all is 0, and the named entries run from 1 to
 * 40 with no gaps, sorted by the character codes of their names. That is why the lowercase
 * bookmarksmodel and model come after every capitalized name.
 */
package com.velneren;

public class BR {
  /**
   * Zero lies outside the 1–40 range of the named entries, so it never equals any of them.
   */
  public static final int _all = 0;

  /**
   * Keeping the numbering gapless and in name order means a name inserted here would push every
   * later value up by one.
   */
  public static final int BannerViewModel = 1;

  public static final int BaseModel = 2;

  public static final int ContactUsViewModel = 3;

  public static final int DistrictModel = 4;

  public static final int DistrictViewModel = 5;

  public static final int DropDownViewModel = 6;

  public static final int ForgotViewModel = 7;

  public static final int GalleryCnsts = 8;

  public static final int GalleryItemModel = 9;

  public static final int GalleryItemViewModel = 10;

  public static final int GalleryPagerModel = 11;

  public static final int GalleryViewModel = 12;

  public static final int HomeModel = 13;

  public static final int HomeViewModel = 14;

  public static final int LaunchModel = 15;

  public static final int LoginViewModel = 16;

  public static final int MainViewModel = 17;

  public static final int MenupreferenceModel = 18;

  public static final int NewsItemModel = 19;

  public static final int NewsItemViewModel = 20;

  public static final int PDFWebViewModel = 21;

  public static final int PhotoVideoWebViewModel = 22;

  public static final int RegisterViewModel = 23;

  public static final int SliderFragViewModel = 24;

  public static final int SliderItemViewModel = 25;

  public static final int SpinnerModel = 26;

  public static final int TabsPagerModel = 27;

  public static final int TookigaDeepItemModel = 28;

  public static final int TookigaItemModel = 29;

  public static final int TookigaItemViewModel = 30;

  public static final int TookigaModel = 31;

  public static final int TookigaViewModel = 32;

  public static final int VideoGalleryCnsts = 33;

  public static final int VideoGalleryItemViewModel = 34;

  public static final int VideoGalleryPagerModel = 35;

  public static final int VideoGalleryViewModel = 36;

  public static final int WebViewModel = 37;

  public static final int YouTubeModel = 38;

  /**
   * Lowercase b sorts after every uppercase letter, which places this after YouTubeModel at 38.
   */
  public static final int bookmarksmodel = 39;

  public static final int model = 40;
}

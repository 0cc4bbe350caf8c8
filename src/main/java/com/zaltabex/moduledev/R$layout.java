/*
 * Holds three hundred public static int fields, each set to its own hexadecimal value, laid out as
 * thirty blocks of ten fields that share a middle name segment. The values rise by exactly one per
 * field, from 0x7f0d0039 to 0x7f0d0164, in the same order as the names sort alphabetically. That
 * makes the table one unbroken run with no gaps and no repeats (0x164 − 0x39 + 1 = 300). Nothing
 * here computes or holds state beyond the numbers themselves; other code reads a field by name to
 * get its integer.
 */
package com.zaltabex.moduledev;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from elsewhere. Every member is static and is reached through the class name alone.
 */
public final class R$layout {
  /**
   * Declaring this private constructor suppresses the implicit public one. That is what stops
   * other classes from creating instances of this holder.
   */
  private R$layout() {}

  /**
   * First block: ten fields sharing the acklrcb28 segment, values 0x7f0d0039 through 0x7f0d0042.
   * The fields are static but not final, so Java does not treat them as compile-time constants.
   * Readers fetch the current value at run time, any assignment elsewhere changes what every
   * reader sees, and none of them can be used as a switch case label.
   */
  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_bdekzg6 = 0x7f0d0039;

  /**
   * Value order follows the full name, not its trailing digit. This name ends in 9 yet gets
   * 0x7f0d003a, one above the name ending in 6 before it. The name ending in 0 that follows gets
   * 0x7f0d003b.
   */
  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_bhgxjj9 = 0x7f0d003a;

  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_dxsepa0 = 0x7f0d003b;

  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_ehyutb1 = 0x7f0d003c;

  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_iccsdi8 = 0x7f0d003d;

  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_krwzgf5 = 0x7f0d003e;

  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_mnrxbe4 = 0x7f0d003f;

  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_nugyuh7 = 0x7f0d0040;

  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_ppdovc2 = 0x7f0d0041;

  public static int comfnenglishphcom_dorvero_ph_acklrcb28_activity_wfthjd3 = 0x7f0d0042;

  /**
   * The bhtcih7 block, 0x7f0d0043 through 0x7f0d004c, starts exactly one above the previous
   * block's last value, 0x7f0d0042. Because consecutive blocks abut without overlap, no two fields
   * in the class hold the same number.
   */
  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_ahqrne4 = 0x7f0d0043;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_cehsca0 = 0x7f0d0044;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_echpvg6 = 0x7f0d0045;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_kqvycc2 = 0x7f0d0046;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_mnvlbh7 = 0x7f0d0047;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_pfchzj9 = 0x7f0d0048;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_raukjd3 = 0x7f0d0049;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_riqefb1 = 0x7f0d004a;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_swnidf5 = 0x7f0d004b;

  public static int comfnenglishphcom_dorvero_ph_bhtcih7_activity_wdlgvi8 = 0x7f0d004c;

  /**
   * The egthww22 block runs from 0x7f0d004d to 0x7f0d0056. Its segment sorts after bhtcih7 and
   * before eiaqbz25, which matches where its value range sits between those two blocks.
   */
  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_bwoihb1 = 0x7f0d004d;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_gkbdke4 = 0x7f0d004e;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_itvjhd3 = 0x7f0d004f;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_iwqmni8 = 0x7f0d0050;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_jesybf5 = 0x7f0d0051;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_kpnnbg6 = 0x7f0d0052;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_rnhhic2 = 0x7f0d0053;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_smtcfa0 = 0x7f0d0054;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_tobefj9 = 0x7f0d0055;

  public static int comfnenglishphcom_dorvero_ph_egthww22_activity_uqasnh7 = 0x7f0d0056;

  /**
   * The eiaqbz25 block covers 0x7f0d0057 through 0x7f0d0060. Here the low 16 bits cross from
   * 0x005f to 0x0060 inside the block, and the upper half 0x7f0d stays the same across the entire
   * class.
   */
  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_amgadg6 = 0x7f0d0057;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_gfczgf5 = 0x7f0d0058;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_iukgtj9 = 0x7f0d0059;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_kkgwfd3 = 0x7f0d005a;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_rlctnc2 = 0x7f0d005b;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_skkcse4 = 0x7f0d005c;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_vknsvh7 = 0x7f0d005d;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_vlkxeb1 = 0x7f0d005e;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_xywpva0 = 0x7f0d005f;

  public static int comfnenglishphcom_dorvero_ph_eiaqbz25_activity_zbeeoi8 = 0x7f0d0060;

  /**
   * The fhiexp15 block spans 0x7f0d0061 to 0x7f0d006a. As in every block, the ten names are listed
   * alphabetically by their last segment, and each step down the list adds one to the value.
   */
  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_anfcxe4 = 0x7f0d0061;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_easvqf5 = 0x7f0d0062;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_faktah7 = 0x7f0d0063;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_gucjta0 = 0x7f0d0064;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_mzrmzd3 = 0x7f0d0065;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_pwwdpj9 = 0x7f0d0066;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_rouczi8 = 0x7f0d0067;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_rxuijg6 = 0x7f0d0068;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_xerbeb1 = 0x7f0d0069;

  public static int comfnenglishphcom_dorvero_ph_fhiexp15_activity_yxtkcc2 = 0x7f0d006a;

  /**
   * The filhibb27 block holds 0x7f0d006b through 0x7f0d0074. Inserting a new field between two
   * existing names here would require shifting every later value by one to keep the run unbroken
   * and free of duplicates.
   */
  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_enoxzj9 = 0x7f0d006b;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_fakzpd3 = 0x7f0d006c;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_kzeikh7 = 0x7f0d006d;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_mktiqa0 = 0x7f0d006e;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_mpuvob1 = 0x7f0d006f;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_nxqytg6 = 0x7f0d0070;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_psahuf5 = 0x7f0d0071;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_rsznhe4 = 0x7f0d0072;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_yubwoc2 = 0x7f0d0073;

  public static int comfnenglishphcom_dorvero_ph_filhibb27_activity_ziwdsi8 = 0x7f0d0074;

  /**
   * The flpvsd3 block runs 0x7f0d0075 to 0x7f0d007e. Its first field, ending in a0, sits at the
   * block's lowest value, while the field ending in j9 lands eighth, at 0x7f0d007c, because of
   * alphabetical order.
   */
  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_bjhnua0 = 0x7f0d0075;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_dkspyf5 = 0x7f0d0076;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_eutrpc2 = 0x7f0d0077;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_jtmzah7 = 0x7f0d0078;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_mewrzi8 = 0x7f0d0079;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_ogtoqd3 = 0x7f0d007a;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_rjnnqb1 = 0x7f0d007b;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_tedtmj9 = 0x7f0d007c;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_tswofe4 = 0x7f0d007d;

  public static int comfnenglishphcom_dorvero_ph_flpvsd3_activity_xcypag6 = 0x7f0d007e;

  /**
   * The gavhco14 block spans 0x7f0d007f through 0x7f0d0088. All values stay well below
   * Integer.MAX_VALUE (0x7fffffff), so every field holds a positive int and no sign issues arise
   * when comparing them.
   */
  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_afgrxd3 = 0x7f0d007f;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_fblkog6 = 0x7f0d0080;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_kjyddf5 = 0x7f0d0081;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_lntgfh7 = 0x7f0d0082;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_oanulj9 = 0x7f0d0083;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_paexla0 = 0x7f0d0084;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_qffxge4 = 0x7f0d0085;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_raoyvi8 = 0x7f0d0086;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_wwgikc2 = 0x7f0d0087;

  public static int comfnenglishphcom_dorvero_ph_gavhco14_activity_yjbyib1 = 0x7f0d0088;

  /**
   * The gctdvt19 block covers 0x7f0d0089 to 0x7f0d0092. Ten fields per block times thirty blocks
   * gives the class's 300 fields, matching the 300 consecutive values the run spans.
   */
  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_bsilkj9 = 0x7f0d0089;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_fnoxdg6 = 0x7f0d008a;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_lxqooi8 = 0x7f0d008b;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_myrnce4 = 0x7f0d008c;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_nwttsh7 = 0x7f0d008d;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_rvuked3 = 0x7f0d008e;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_tikmfa0 = 0x7f0d008f;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_ujjfyf5 = 0x7f0d0090;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_urwsgc2 = 0x7f0d0091;

  public static int comfnenglishphcom_dorvero_ph_gctdvt19_activity_vgxyrb1 = 0x7f0d0092;

  /**
   * The glynddb29 block holds 0x7f0d0093 through 0x7f0d009c. Two of its names share the leading
   * letter h (hpsmwh7, hwokmc2), and the second letter decides their order: p before w gives
   * 0x7f0d0095 and 0x7f0d0096.
   */
  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_fynwei8 = 0x7f0d0093;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_gkaste4 = 0x7f0d0094;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_hpsmwh7 = 0x7f0d0095;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_hwokmc2 = 0x7f0d0096;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_mnpkcg6 = 0x7f0d0097;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_rzbatb1 = 0x7f0d0098;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_uchkif5 = 0x7f0d0099;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_xnorta0 = 0x7f0d009a;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_zfeyaj9 = 0x7f0d009b;

  public static int comfnenglishphcom_dorvero_ph_glynddb29_activity_zqzvmd3 = 0x7f0d009c;

  /**
   * The gnllgv21 block runs from 0x7f0d009d to 0x7f0d00a6. The gn prefix sorts after gl and before
   * go, so this range falls between the glynddb29 and gookyx23 blocks.
   */
  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_bsqhrb1 = 0x7f0d009d;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_dpzoqg6 = 0x7f0d009e;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_fhsqja0 = 0x7f0d009f;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_fubpef5 = 0x7f0d00a0;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_jggqoe4 = 0x7f0d00a1;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_lnriqj9 = 0x7f0d00a2;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_mifkii8 = 0x7f0d00a3;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_ojvbnd3 = 0x7f0d00a4;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_tgnfwc2 = 0x7f0d00a5;

  public static int comfnenglishphcom_dorvero_ph_gnllgv21_activity_uhjzoh7 = 0x7f0d00a6;

  /**
   * The gookyx23 block spans 0x7f0d00a7 through 0x7f0d00b0. Its last field, wviqae4, takes
   * 0x7f0d00b0, and the next block starts at 0x7f0d00b1 with no gap.
   */
  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_fdvdob1 = 0x7f0d00a7;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_fscxah7 = 0x7f0d00a8;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_hoacga0 = 0x7f0d00a9;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_kjuoqi8 = 0x7f0d00aa;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_mwlyhj9 = 0x7f0d00ab;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_nkvicd3 = 0x7f0d00ac;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_ogzorg6 = 0x7f0d00ad;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_pyqmoc2 = 0x7f0d00ae;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_wjfwjf5 = 0x7f0d00af;

  public static int comfnenglishphcom_dorvero_ph_gookyx23_activity_wviqae4 = 0x7f0d00b0;

  /**
   * The hucjck10 block covers 0x7f0d00b1 to 0x7f0d00ba. The names jbzppa0 and jijime4 differ at
   * the second letter, b before i, which gives them 0x7f0d00b5 and 0x7f0d00b6 respectively.
   */
  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_chddpc2 = 0x7f0d00b1;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_cqwewi8 = 0x7f0d00b2;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_engtvf5 = 0x7f0d00b3;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_hrtsad3 = 0x7f0d00b4;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_jbzppa0 = 0x7f0d00b5;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_jijime4 = 0x7f0d00b6;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_ntdjzb1 = 0x7f0d00b7;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_onmytj9 = 0x7f0d00b8;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_wywpwh7 = 0x7f0d00b9;

  public static int comfnenglishphcom_dorvero_ph_hucjck10_activity_zoxwtg6 = 0x7f0d00ba;

  /**
   * The ijpxnb1 block holds 0x7f0d00bb through 0x7f0d00c4. The single-digit suffix on the segment
   * does not change ordering: ij sorts after hu and before iz, exactly as plain text comparison
   * would place it.
   */
  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_cwcpza0 = 0x7f0d00bb;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_kfdodb1 = 0x7f0d00bc;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_lilyhj9 = 0x7f0d00bd;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_merxre4 = 0x7f0d00be;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_nigezd3 = 0x7f0d00bf;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_nousbf5 = 0x7f0d00c0;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_oxfvci8 = 0x7f0d00c1;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_qbquoc2 = 0x7f0d00c2;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_qsvbth7 = 0x7f0d00c3;

  public static int comfnenglishphcom_dorvero_ph_ijpxnb1_activity_vytvgg6 = 0x7f0d00c4;

  /**
   * The izvref5 block runs 0x7f0d00c5 to 0x7f0d00ce. Both zswgoh7 and zxavlf5 start with z, and s
   * sorting before x gives them the block's last two values, 0x7f0d00cd and 0x7f0d00ce.
   */
  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_cppwpb1 = 0x7f0d00c5;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_hilkvd3 = 0x7f0d00c6;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_lhlhta0 = 0x7f0d00c7;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_syvmre4 = 0x7f0d00c8;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_tormyj9 = 0x7f0d00c9;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_uvghhc2 = 0x7f0d00ca;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_wiofag6 = 0x7f0d00cb;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_wpewhi8 = 0x7f0d00cc;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_zswgoh7 = 0x7f0d00cd;

  public static int comfnenglishphcom_dorvero_ph_izvref5_activity_zxavlf5 = 0x7f0d00ce;

  /**
   * The kfllxc2 block spans 0x7f0d00cf through 0x7f0d00d8. Its three names beginning with j
   * (jagtmc2, jhkyae4) and y (yaaixd3, ywaboi8) show again that value order tracks letters, not
   * the trailing digits.
   */
  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_fehhfa0 = 0x7f0d00cf;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_jagtmc2 = 0x7f0d00d0;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_jhkyae4 = 0x7f0d00d1;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_nzwpgb1 = 0x7f0d00d2;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_sciudf5 = 0x7f0d00d3;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_uoyytg6 = 0x7f0d00d4;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_vtjkgj9 = 0x7f0d00d5;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_yaaixd3 = 0x7f0d00d6;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_ywaboi8 = 0x7f0d00d7;

  public static int comfnenglishphcom_dorvero_ph_kfllxc2_activity_zsajlh7 = 0x7f0d00d8;

  /**
   * The kgjtfab26 block covers 0x7f0d00d9 to 0x7f0d00e2. The first field, andbwd3, takes the next
   * value after the kfllxc2 block's last, 0x7f0d00d8, keeping the run contiguous.
   */
  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_andbwd3 = 0x7f0d00d9;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_argiei8 = 0x7f0d00da;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_eaqhef5 = 0x7f0d00db;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_elkzja0 = 0x7f0d00dc;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_fpeuxh7 = 0x7f0d00dd;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_jxzhbj9 = 0x7f0d00de;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_qzqfee4 = 0x7f0d00df;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_rbmlyc2 = 0x7f0d00e0;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_wjusub1 = 0x7f0d00e1;

  public static int comfnenglishphcom_dorvero_ph_kgjtfab26_activity_zhugug6 = 0x7f0d00e2;

  /**
   * The kvhcpy24 block holds 0x7f0d00e3 through 0x7f0d00ec. The names caghrg6 and cqovee4 share a
   * leading c and sort by second letter, a before q, giving 0x7f0d00e4 and 0x7f0d00e5.
   */
  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_bzuzoi8 = 0x7f0d00e3;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_caghrg6 = 0x7f0d00e4;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_cqovee4 = 0x7f0d00e5;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_jubrka0 = 0x7f0d00e6;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_lpfbph7 = 0x7f0d00e7;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_ptbyib1 = 0x7f0d00e8;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_ssuxcj9 = 0x7f0d00e9;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_sxtacf5 = 0x7f0d00ea;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_xrtgyd3 = 0x7f0d00eb;

  public static int comfnenglishphcom_dorvero_ph_kvhcpy24_activity_zbxnrc2 = 0x7f0d00ec;

  /**
   * The mgjvvl11 block runs from 0x7f0d00ed to 0x7f0d00f6. Its rdkxtg6 and rtplcj9 fields take
   * 0x7f0d00f0 and 0x7f0d00f1, ordered by the second letters d and t.
   */
  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_cqqmoe4 = 0x7f0d00ed;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_ehknli8 = 0x7f0d00ee;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_pykpbd3 = 0x7f0d00ef;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_rdkxtg6 = 0x7f0d00f0;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_rtplcj9 = 0x7f0d00f1;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_sqclvf5 = 0x7f0d00f2;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_vjktgb1 = 0x7f0d00f3;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_vwcwka0 = 0x7f0d00f4;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_yvsbch7 = 0x7f0d00f5;

  public static int comfnenglishphcom_dorvero_ph_mgjvvl11_activity_zgbhuc2 = 0x7f0d00f6;

  /**
   * The nkbknm12 block spans 0x7f0d00f7 through 0x7f0d0100. This is where the low 16 bits pass
   * 0x00ff: ztlagi8, the block's last name, gets 0x7f0d0100.
   */
  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_nokmwd3 = 0x7f0d00f7;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_qqjtqb1 = 0x7f0d00f8;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_rcotgc2 = 0x7f0d00f9;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_revuxf5 = 0x7f0d00fa;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_ttoikg6 = 0x7f0d00fb;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_uvhmxa0 = 0x7f0d00fc;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_wicptj9 = 0x7f0d00fd;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_wzgpxe4 = 0x7f0d00fe;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_zmjvlh7 = 0x7f0d00ff;

  public static int comfnenglishphcom_dorvero_ph_nkbknm12_activity_ztlagi8 = 0x7f0d0100;

  /**
   * The ntzwwa0 block covers 0x7f0d0101 to 0x7f0d010a. Four of its names begin with z (zerkhf5,
   * zqdklb1, zyxkue4 and its neighbor order), and they fill the block's top values in letter
   * order.
   */
  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_cucinh7 = 0x7f0d0101;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_hhyqvi8 = 0x7f0d0102;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_kwxgoa0 = 0x7f0d0103;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_qmhtxg6 = 0x7f0d0104;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_qzujud3 = 0x7f0d0105;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_tkobdc2 = 0x7f0d0106;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_xuzmpj9 = 0x7f0d0107;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_zerkhf5 = 0x7f0d0108;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_zqdklb1 = 0x7f0d0109;

  public static int comfnenglishphcom_dorvero_ph_ntzwwa0_activity_zyxkue4 = 0x7f0d010a;

  /**
   * The ovsnpq16 block holds 0x7f0d010b through 0x7f0d0114. The pair ahaxhg6 and azhhcf5 opens the
   * block at 0x7f0d010b and 0x7f0d010c, since h sorts before z at the second position.
   */
  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_ahaxhg6 = 0x7f0d010b;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_azhhcf5 = 0x7f0d010c;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_lhzyeb1 = 0x7f0d010d;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_lwbbeh7 = 0x7f0d010e;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_mkedsj9 = 0x7f0d010f;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_nsboue4 = 0x7f0d0110;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_nxcsda0 = 0x7f0d0111;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_qpjmoc2 = 0x7f0d0112;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_qtethd3 = 0x7f0d0113;

  public static int comfnenglishphcom_dorvero_ph_ovsnpq16_activity_wbatci8 = 0x7f0d0114;

  /**
   * The pehhii8 block runs 0x7f0d0115 to 0x7f0d011e. Three names begin with h (hilebe4, hmmmab1,
   * hnqnvi8) and take three consecutive values, 0x7f0d0117 to 0x7f0d0119, in i, m, n order.
   */
  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_boptdd3 = 0x7f0d0115;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_evzkia0 = 0x7f0d0116;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_hilebe4 = 0x7f0d0117;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_hmmmab1 = 0x7f0d0118;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_hnqnvi8 = 0x7f0d0119;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_kpftmf5 = 0x7f0d011a;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_mjomsh7 = 0x7f0d011b;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_mqilej9 = 0x7f0d011c;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_wkynpg6 = 0x7f0d011d;

  public static int comfnenglishphcom_dorvero_ph_pehhii8_activity_xcnwnc2 = 0x7f0d011e;

  /**
   * The qpaivj9 block spans 0x7f0d011f through 0x7f0d0128. The c-names cjtmne4 and cqekri8 sit at
   * 0x7f0d0121 and 0x7f0d0122, and the g-names gkdulc2 and gwezgj9 follow at 0x7f0d0123 and
   * 0x7f0d0124.
   */
  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_bbyqxd3 = 0x7f0d011f;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_bycrug6 = 0x7f0d0120;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_cjtmne4 = 0x7f0d0121;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_cqekri8 = 0x7f0d0122;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_gkdulc2 = 0x7f0d0123;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_gwezgj9 = 0x7f0d0124;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_nenpah7 = 0x7f0d0125;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_rtwkdb1 = 0x7f0d0126;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_ylplka0 = 0x7f0d0127;

  public static int comfnenglishphcom_dorvero_ph_qpaivj9_activity_ypwjyf5 = 0x7f0d0128;

  /**
   * The spzyhr17 block covers 0x7f0d0129 to 0x7f0d0132. Its x-names xqlqzf5 and xrgdye4 differ at
   * the second letter, q before r, and take 0x7f0d0130 and 0x7f0d0131.
   */
  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_gsfweg6 = 0x7f0d0129;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_jebqqa0 = 0x7f0d012a;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_lycwrc2 = 0x7f0d012b;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_rmlash7 = 0x7f0d012c;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_sfkxmb1 = 0x7f0d012d;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_vztzci8 = 0x7f0d012e;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_wcguyj9 = 0x7f0d012f;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_xqlqzf5 = 0x7f0d0130;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_xrgdye4 = 0x7f0d0131;

  public static int comfnenglishphcom_dorvero_ph_spzyhr17_activity_zesurd3 = 0x7f0d0132;

  /**
   * The svrpmg6 block holds 0x7f0d0133 through 0x7f0d013c. The names waxfii8 and wyohtb1 close the
   * block at 0x7f0d013b and 0x7f0d013c, ordered by a before y.
   */
  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_csshre4 = 0x7f0d0133;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_emklih7 = 0x7f0d0134;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_fvsdaf5 = 0x7f0d0135;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_hhhyaa0 = 0x7f0d0136;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_nqlvgj9 = 0x7f0d0137;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_qisgzg6 = 0x7f0d0138;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_snsuid3 = 0x7f0d0139;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_utuqgc2 = 0x7f0d013a;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_waxfii8 = 0x7f0d013b;

  public static int comfnenglishphcom_dorvero_ph_svrpmg6_activity_wyohtb1 = 0x7f0d013c;

  /**
   * The uwyqwe4 block runs from 0x7f0d013d to 0x7f0d0146. Five of its names start with n or r, and
   * each still lands one value above the alphabetically previous name, such as nbyrqd3 at
   * 0x7f0d0140 and ndagsh7 at 0x7f0d0141.
   */
  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_czylya0 = 0x7f0d013d;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_mxdhdi8 = 0x7f0d013e;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_myrahj9 = 0x7f0d013f;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_nbyrqd3 = 0x7f0d0140;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_ndagsh7 = 0x7f0d0141;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_nnirjg6 = 0x7f0d0142;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_rgdatb1 = 0x7f0d0143;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_rxsofc2 = 0x7f0d0144;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_vclwbe4 = 0x7f0d0145;

  public static int comfnenglishphcom_dorvero_ph_uwyqwe4_activity_wyssvf5 = 0x7f0d0146;

  /**
   * The wkvdlu20 block spans 0x7f0d0147 through 0x7f0d0150. Its segment sorts before wuozgs18
   * because k precedes u at the second letter, so this block's range comes first.
   */
  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_chvmvc2 = 0x7f0d0147;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_gstosa0 = 0x7f0d0148;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_nkwqsd3 = 0x7f0d0149;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_ofqmye4 = 0x7f0d014a;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_pszdlf5 = 0x7f0d014b;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_qjcpdj9 = 0x7f0d014c;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_tqxmnb1 = 0x7f0d014d;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_ulcgxi8 = 0x7f0d014e;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_wawycg6 = 0x7f0d014f;

  public static int comfnenglishphcom_dorvero_ph_wkvdlu20_activity_xwnayh7 = 0x7f0d0150;

  /**
   * The wuozgs18 block covers 0x7f0d0151 to 0x7f0d015a. Its first field takes the value directly
   * after the wkvdlu20 block's last, 0x7f0d0150.
   */
  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_cmonhc2 = 0x7f0d0151;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_hlamsg6 = 0x7f0d0152;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_hvxfoe4 = 0x7f0d0153;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_mjauod3 = 0x7f0d0154;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_nfcpkb1 = 0x7f0d0155;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_ohczbi8 = 0x7f0d0156;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_qljcmj9 = 0x7f0d0157;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_swfhba0 = 0x7f0d0158;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_uqogwh7 = 0x7f0d0159;

  public static int comfnenglishphcom_dorvero_ph_wuozgs18_activity_wzidxf5 = 0x7f0d015a;

  /**
   * The ywaifn13 block holds the final ten values, 0x7f0d015b through 0x7f0d0164. Its last field,
   * zfrlbj9, carries the highest value in the class. Counting back, 0x164 − 0x15b + 1 = 10
   * confirms the block is complete.
   */
  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_dtvgoc2 = 0x7f0d015b;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_ehdxmd3 = 0x7f0d015c;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_frdwmh7 = 0x7f0d015d;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_gmeixa0 = 0x7f0d015e;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_jvkagg6 = 0x7f0d015f;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_oigrke4 = 0x7f0d0160;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_xejlqf5 = 0x7f0d0161;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_xhxzfb1 = 0x7f0d0162;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_ymfzdi8 = 0x7f0d0163;

  public static int comfnenglishphcom_dorvero_ph_ywaifn13_activity_zfrlbj9 = 0x7f0d0164;
}

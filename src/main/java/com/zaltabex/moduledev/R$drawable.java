/*
 * Maps drawable resource names to the int IDs that Android resource lookups take, so code can pass
 * a field such as module_common_app_icon instead of a bare number. The class has no behaviour:
 * every member is a static int read directly off the class, and nothing here depends on call
 * order. Almost all fields form one unbroken run of consecutive IDs, and one further field sits
 * well apart from that run.
 */
package com.zaltabex.moduledev;

/**
 * The class is final and its only constructor is private, so it is never instantiated or
 * subclassed and all use goes through its static fields.
 */
public final class R$drawable {
  /**
   * First ID of a run of 200 that ends at 0x7f08029a with no gaps: 0x29a minus 0x1d3 is 0xc7,
   * which is 199, and counting both ends gives 200 IDs. Following the Android resource ID layout,
   * every field here shares the top byte 0x7f and the type byte 0x08. The colors in R$color use
   * 0x06 instead, so the two classes never hand out the same number.
   */
  public static int comfnenglishphaatmza0 = 0x7f0801d3;

  /**
   * Each field in the run is exactly one above the previous one, here 0x7f0801d3 plus 1 giving
   * 0x7f0801d4. Declaration order follows the names alphabetically, not the digits at the end of
   * each name, so the field ending in 0 is followed by the one ending in 58.
   */
  public static int comfnenglishphajhqmgc58 = 0x7f0801d4;

  public static int comfnenglishphajonaic60 = 0x7f0801d5;

  public static int comfnenglishphakdtejd87 = 0x7f0801d6;

  public static int comfnenglishphalbewy24 = 0x7f0801d7;

  public static int comfnenglishpharcbkie112 = 0x7f0801d8;

  public static int comfnenglishpharjtleh186 = 0x7f0801d9;

  public static int comfnenglishphaultcj9 = 0x7f0801da;

  public static int comfnenglishphbgpgrvf151 = 0x7f0801db;

  public static int comfnenglishphbkaldf5 = 0x7f0801dc;

  public static int comfnenglishphboznjye128 = 0x7f0801dd;

  public static int comfnenglishphbpklkib34 = 0x7f0801de;

  public static int comfnenglishphbrajqmf142 = 0x7f0801df;

  public static int comfnenglishphbwowqg6 = 0x7f0801e0;

  public static int comfnenglishphbysvxdh185 = 0x7f0801e1;

  public static int comfnenglishphckjfiwe126 = 0x7f0801e2;

  public static int comfnenglishphcrngokh192 = 0x7f0801e3;

  /**
   * Because the fields are public static but not final, the compiler cannot fold them into calling
   * code as constants, and any class can reassign them at runtime. A reassignment would silently
   * make every later lookup through that name fetch a different resource, so callers should treat
   * these values as read-only.
   */
  public static int comfnenglishphctaqls18 = 0x7f0801e4;

  public static int comfnenglishphcvredwf152 = 0x7f0801e5;

  public static int comfnenglishphcwayhgb32 = 0x7f0801e6;

  public static int comfnenglishphdbvabzd103 = 0x7f0801e7;

  public static int comfnenglishphdevgcqg172 = 0x7f0801e8;

  public static int comfnenglishphdfgaatc71 = 0x7f0801e9;

  public static int comfnenglishphdhodlcd80 = 0x7f0801ea;

  public static int comfnenglishphdkdsmfh187 = 0x7f0801eb;

  public static int comfnenglishphdkhwteb30 = 0x7f0801ec;

  public static int comfnenglishphdlomyuf150 = 0x7f0801ed;

  public static int comfnenglishphdnpomug176 = 0x7f0801ee;

  public static int comfnenglishphdssyyfc57 = 0x7f0801ef;

  public static int comfnenglishphdvyxgmb38 = 0x7f0801f0;

  public static int comfnenglishphedvcpid86 = 0x7f0801f1;

  public static int comfnenglishphehalecg158 = 0x7f0801f2;

  public static int comfnenglishphekjrml11 = 0x7f0801f3;

  public static int comfnenglishphempaded82 = 0x7f0801f4;

  public static int comfnenglishphenvvyad78 = 0x7f0801f5;

  public static int comfnenglishphepiwbmg168 = 0x7f0801f6;

  public static int comfnenglishphetueihe111 = 0x7f0801f7;

  /**
   * IDs are only meaningful against the resource table they were generated with. Callers should
   * always refer to the field rather than copying a hex value such as 0x7f0801f8, because a
   * regenerated table can shift the numbers and a copied literal would then point at another
   * drawable or at none.
   */
  public static int comfnenglishphevakcqc68 = 0x7f0801f8;

  public static int comfnenglishphfikluvb47 = 0x7f0801f9;

  public static int comfnenglishphflcbmqh198 = 0x7f0801fa;

  public static int comfnenglishphfsyryih190 = 0x7f0801fb;

  public static int comfnenglishphfudpedc55 = 0x7f0801fc;

  public static int comfnenglishphfyttozg181 = 0x7f0801fd;

  public static int comfnenglishphgabywxd101 = 0x7f0801fe;

  public static int comfnenglishphgnizwgf136 = 0x7f0801ff;

  public static int comfnenglishphgoywtge110 = 0x7f080200;

  public static int comfnenglishphgycoghd85 = 0x7f080201;

  public static int comfnenglishphhgnmcle115 = 0x7f080202;

  public static int comfnenglishphhqqpejh191 = 0x7f080203;

  public static int comfnenglishphhrbdzjb35 = 0x7f080204;

  public static int comfnenglishphhuzjeag156 = 0x7f080205;

  public static int comfnenglishphiceqffe109 = 0x7f080206;

  public static int comfnenglishphiejzzqb42 = 0x7f080207;

  public static int comfnenglishphienpfyd102 = 0x7f080208;

  public static int comfnenglishphihobdo14 = 0x7f080209;

  public static int comfnenglishphiowlvz25 = 0x7f08020a;

  public static int comfnenglishphipispgh188 = 0x7f08020b;

  /**
   * No two fields in the run share a value, since each is one above its predecessor. That makes
   * the IDs usable as distinct keys, for example in a map or a switch, with no risk of two names
   * colliding.
   */
  public static int comfnenglishphivxkkq16 = 0x7f08020c;

  public static int comfnenglishphizxmjvg177 = 0x7f08020d;

  public static int comfnenglishphjaalibc53 = 0x7f08020e;

  public static int comfnenglishphjatgikg166 = 0x7f08020f;

  public static int comfnenglishphjlprvsd96 = 0x7f080210;

  public static int comfnenglishphjmjkgoe118 = 0x7f080211;

  public static int comfnenglishphjoevwne117 = 0x7f080212;

  public static int comfnenglishphjsstmke114 = 0x7f080213;

  public static int comfnenglishphjtmtwxf153 = 0x7f080214;

  public static int comfnenglishphjxmhrec56 = 0x7f080215;

  public static int comfnenglishphkdurfr17 = 0x7f080216;

  public static int comfnenglishphkfljqhh189 = 0x7f080217;

  public static int comfnenglishphkkyzicc54 = 0x7f080218;

  public static int comfnenglishphkvcogog170 = 0x7f080219;

  public static int comfnenglishphlovuztg175 = 0x7f08021a;

  public static int comfnenglishphlypxmif138 = 0x7f08021b;

  public static int comfnenglishphlznjwce106 = 0x7f08021c;

  public static int comfnenglishphmfpbhwc74 = 0x7f08021d;

  public static int comfnenglishphmighlvd99 = 0x7f08021e;

  public static int comfnenglishphmqczgc2 = 0x7f08021f;

  public static int comfnenglishphmqqtlrf147 = 0x7f080220;

  public static int comfnenglishphmzyrgyb50 = 0x7f080221;

  public static int comfnenglishphneywsng169 = 0x7f080222;

  public static int comfnenglishphnfjsogg162 = 0x7f080223;

  public static int comfnenglishphnhcbwjg165 = 0x7f080224;

  public static int comfnenglishphnhynwbg157 = 0x7f080225;

  public static int comfnenglishphnihtbp15 = 0x7f080226;

  public static int comfnenglishphninaxae104 = 0x7f080227;

  public static int comfnenglishphnqazdzb51 = 0x7f080228;

  public static int comfnenglishphnygxdbf131 = 0x7f080229;

  /**
   * Code that walks the run by counting from the first ID to the last, for example from 0x7f0801d3
   * up to 0x7f08029a, depends on the run staying contiguous. Looking up each field by name does
   * not depend on this.
   */
  public static int comfnenglishphoekdlxb49 = 0x7f08022a;

  public static int comfnenglishpholejgi8 = 0x7f08022b;

  public static int comfnenglishphomhhwde107 = 0x7f08022c;

  public static int comfnenglishphonwpqlc63 = 0x7f08022d;

  public static int comfnenglishphoocoxah182 = 0x7f08022e;

  public static int comfnenglishphoqhktmc64 = 0x7f08022f;

  public static int comfnenglishphostqhn13 = 0x7f080230;

  public static int comfnenglishphouxsqoh196 = 0x7f080231;

  public static int comfnenglishphovoscud98 = 0x7f080232;

  public static int comfnenglishphowlbrlf141 = 0x7f080233;

  public static int comfnenglishphpbvqdm12 = 0x7f080234;

  public static int comfnenglishphpcabwse122 = 0x7f080235;

  public static int comfnenglishphpgjcmbb27 = 0x7f080236;

  public static int comfnenglishphphrkfnf143 = 0x7f080237;

  public static int comfnenglishphpjzfudd81 = 0x7f080238;

  public static int comfnenglishphpkgdxsb44 = 0x7f080239;

  public static int comfnenglishphplszzrc69 = 0x7f08023a;

  public static int comfnenglishphplvqlxe127 = 0x7f08023b;

  public static int comfnenglishphprvjnlb37 = 0x7f08023c;

  public static int comfnenglishphpsydgd3 = 0x7f08023d;

  public static int comfnenglishphpzftvfb31 = 0x7f08023e;

  public static int comfnenglishphqcxalrb43 = 0x7f08023f;

  public static int comfnenglishphqdbdlrg173 = 0x7f080240;

  public static int comfnenglishphqdnbdod92 = 0x7f080241;

  public static int comfnenglishphqdyzwwd100 = 0x7f080242;

  public static int comfnenglishphqdzjime116 = 0x7f080243;

  public static int comfnenglishphqjupvhf137 = 0x7f080244;

  public static int comfnenglishphqoxhjof144 = 0x7f080245;

  public static int comfnenglishphqptvyeg160 = 0x7f080246;

  public static int comfnenglishphqqhoxtd97 = 0x7f080247;

  /**
   * The digits at the end of the names are not sorted in step with the IDs. Here the name ending
   * in 154 gets 0x7f080248, while the one ending in 155 further down gets 0x7f080255, so the ID of
   * a neighbouring number cannot be computed from a name's suffix.
   */
  public static int comfnenglishphqrlcdyf154 = 0x7f080248;

  public static int comfnenglishphqygkzpg171 = 0x7f080249;

  public static int comfnenglishphqzplhdb29 = 0x7f08024a;

  public static int comfnenglishphrbulkw22 = 0x7f08024b;

  public static int comfnenglishphrcoqrsg174 = 0x7f08024c;

  public static int comfnenglishphriqmepc67 = 0x7f08024d;

  public static int comfnenglishphrizpjld89 = 0x7f08024e;

  public static int comfnenglishphrkvbdnh195 = 0x7f08024f;

  public static int comfnenglishphrlcnktb45 = 0x7f080250;

  public static int comfnenglishphrmqbpqd94 = 0x7f080251;

  public static int comfnenglishphrncthig164 = 0x7f080252;

  public static int comfnenglishphruzwokb36 = 0x7f080253;

  public static int comfnenglishphrvkmqdg159 = 0x7f080254;

  public static int comfnenglishphrymxjzf155 = 0x7f080255;

  public static int comfnenglishphsakrhob40 = 0x7f080256;

  public static int comfnenglishphsasvukd88 = 0x7f080257;

  public static int comfnenglishphscnmjkf140 = 0x7f080258;

  public static int comfnenglishphsqndwe4 = 0x7f080259;

  public static int comfnenglishphsrnmgrd95 = 0x7f08025a;

  public static int comfnenglishphsuyazve125 = 0x7f08025b;

  public static int comfnenglishphsxporlh193 = 0x7f08025c;

  public static int comfnenglishphtetgokc62 = 0x7f08025d;

  public static int comfnenglishphtgphlef134 = 0x7f08025e;

  public static int comfnenglishphtklwmfg161 = 0x7f08025f;

  public static int comfnenglishphtluohee108 = 0x7f080260;

  public static int comfnenglishphtsvlggd84 = 0x7f080261;

  public static int comfnenglishphtthhcch184 = 0x7f080262;

  public static int comfnenglishphttxyjje113 = 0x7f080263;

  public static int comfnenglishphtvhdoac52 = 0x7f080264;

  public static int comfnenglishphtxmcfwb48 = 0x7f080265;

  /**
   * The run continues unchanged through this part of the class. Adding or removing a drawable of
   * this kind changes the generated values, which is another reason not to depend on any single
   * number staying fixed.
   */
  public static int comfnenglishphtzfqprh199 = 0x7f080266;

  public static int comfnenglishphubagjbd79 = 0x7f080267;

  public static int comfnenglishphuienoze129 = 0x7f080268;

  public static int comfnenglishphuioyljf139 = 0x7f080269;

  public static int comfnenglishphummeyyg180 = 0x7f08026a;

  public static int comfnenglishphuramlph197 = 0x7f08026b;

  public static int comfnenglishphvghkxhc59 = 0x7f08026c;

  public static int comfnenglishphvhhuexc75 = 0x7f08026d;

  public static int comfnenglishphvowevab26 = 0x7f08026e;

  public static int comfnenglishphvphipcb28 = 0x7f08026f;

  public static int comfnenglishphvqfmrnd91 = 0x7f080270;

  public static int comfnenglishphvqymgk10 = 0x7f080271;

  public static int comfnenglishphvrixbx23 = 0x7f080272;

  public static int comfnenglishphwarjupf145 = 0x7f080273;

  public static int comfnenglishphwpysjhb33 = 0x7f080274;

  public static int comfnenglishphwujniu20 = 0x7f080275;

  public static int comfnenglishphwxulppb41 = 0x7f080276;

  public static int comfnenglishphxaissmd90 = 0x7f080277;

  public static int comfnenglishphxcrvat19 = 0x7f080278;

  public static int comfnenglishphxfrnoyc76 = 0x7f080279;

  public static int comfnenglishphxgeyipd93 = 0x7f08027a;

  public static int comfnenglishphxhfckjc61 = 0x7f08027b;

  public static int comfnenglishphxhiqizc77 = 0x7f08027c;

  public static int comfnenglishphxkwixaf130 = 0x7f08027d;

  public static int comfnenglishphxljfoqe120 = 0x7f08027e;

  public static int comfnenglishphxqbaobh183 = 0x7f08027f;

  public static int comfnenglishphxugmlwg178 = 0x7f080280;

  public static int comfnenglishphyjiltxg179 = 0x7f080281;

  public static int comfnenglishphyjtxlnc65 = 0x7f080282;

  public static int comfnenglishphyowkoue124 = 0x7f080283;

  /**
   * The name suffixes stop at 199, matching the 200 entries counted from 0 to 199, but the IDs
   * still follow alphabetical order, so the field ending in 7 sits near the end of the run at
   * 0x7f080284.
   */
  public static int comfnenglishphypgfkh7 = 0x7f080284;

  public static int comfnenglishphyubvfsc70 = 0x7f080285;

  public static int comfnenglishphywprdpe119 = 0x7f080286;

  public static int comfnenglishphyxwfare121 = 0x7f080287;

  public static int comfnenglishphyynfscf132 = 0x7f080288;

  public static int comfnenglishphyztfdoc66 = 0x7f080289;

  public static int comfnenglishphzaybbhg163 = 0x7f08028a;

  public static int comfnenglishphzbpuynb39 = 0x7f08028b;

  public static int comfnenglishphziryksf148 = 0x7f08028c;

  public static int comfnenglishphzkopxdf133 = 0x7f08028d;

  public static int comfnenglishphzlbwemh194 = 0x7f08028e;

  public static int comfnenglishphzlketff135 = 0x7f08028f;

  public static int comfnenglishphzlklifd83 = 0x7f080290;

  public static int comfnenglishphzniwbbe105 = 0x7f080291;

  public static int comfnenglishphzqmqhtf149 = 0x7f080292;

  public static int comfnenglishphzrkhsub46 = 0x7f080293;

  public static int comfnenglishphzsxicte123 = 0x7f080294;

  public static int comfnenglishphzttuhqf146 = 0x7f080295;

  public static int comfnenglishphzupslv21 = 0x7f080296;

  public static int comfnenglishphzwnzvuc72 = 0x7f080297;

  public static int comfnenglishphzyotolg167 = 0x7f080298;

  public static int comfnenglishphzzhkfb1 = 0x7f080299;

  /**
   * Last ID of the consecutive run; the next field in the class does not continue from here.
   */
  public static int comfnenglishphzzwnsvc73 = 0x7f08029a;

  /**
   * Stands outside the run: 0x4a1 minus 0x29a is 0x207, which is 519, so counting on from the end
   * of the run never reaches this ID. It shares the 0x7f08 prefix, so it belongs to the same
   * drawable type.
   */
  public static int module_common_app_icon = 0x7f0804a1;

  /**
   * The empty private constructor only stops other code from creating instances; nothing in the
   * class needs setting up.
   */
  private R$drawable() {
  }
}

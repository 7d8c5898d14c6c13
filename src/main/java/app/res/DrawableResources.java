/*
 * Holds one static int id per field, and both the hex in each name and the value rise from the
 * first row to the last. Nothing here reads or writes the ids: callers read a field through the
 * class, as in DrawableResources.drawable_7f08002a, and pass the int on. The fields are not final,
 * so they are not constant expressions. They can't serve as switch case labels or annotation
 * arguments, and an assignment anywhere changes the value that every later reader sees.
 */
package app.res;

/** Drawable resource ids; each field is named after its id in hex. */
public abstract class DrawableResources {
    /**
     * To check a value against its name, take the eight hex digits after the underscore.
     * 0x7f08002a is 0x7f080000 (2131230720) plus 0x2a (42), which gives 2131230762. If only the
     * name or only the number is edited, the two no longer agree.
     */
    public static int drawable_7f08002a = 2131230762;
    public static int drawable_7f08002b = 2131230763;
    public static int drawable_7f08002c = 2131230764;
    public static int drawable_7f08002d = 2131230765;
    public static int drawable_7f08002e = 2131230766;
    public static int drawable_7f08002f = 2131230767;
    public static int drawable_7f080030 = 2131230768;
    public static int drawable_7f080031 = 2131230769;
    public static int drawable_7f080032 = 2131230770;
    public static int drawable_7f080033 = 2131230771;
    public static int drawable_7f080034 = 2131230772;
    public static int drawable_7f080035 = 2131230773;
    public static int drawable_7f080036 = 2131230774;
    public static int drawable_7f080037 = 2131230775;
    public static int drawable_7f080038 = 2131230776;
    public static int drawable_7f080039 = 2131230777;
    /**
     * The hex jumps from 0x39 to 0x89 here, so 2131230777 is followed by 2131230857, which is 80
     * higher. The ids are not contiguous, so no field's value can be found by counting rows down
     * from the first one.
     */
    public static int drawable_7f080089 = 2131230857;
    public static int drawable_7f08008a = 2131230858;
    public static int drawable_7f08008b = 2131230859;
    public static int drawable_7f08008c = 2131230860;
    public static int drawable_7f08008d = 2131230861;
    public static int drawable_7f08008e = 2131230862;
    public static int drawable_7f08008f = 2131230863;
    /**
     * 0x90 is skipped between this row and the one above, so the value steps by 2 here, from
     * 2131230863 to 2131230865, though the rows are adjacent.
     */
    public static int drawable_7f080091 = 2131230865;
    public static int drawable_7f080092 = 2131230866;
    public static int drawable_7f080093 = 2131230867;
    public static int drawable_7f080094 = 2131230868;
    public static int drawable_7f080095 = 2131230869;
    public static int drawable_7f080096 = 2131230870;
    public static int drawable_7f080097 = 2131230871;
    public static int drawable_7f080098 = 2131230872;
    public static int drawable_7f080099 = 2131230873;
    public static int drawable_7f08009a = 2131230874;
    public static int drawable_7f08009b = 2131230875;
    public static int drawable_7f08009c = 2131230876;
    public static int drawable_7f08009d = 2131230877;
    public static int drawable_7f08009e = 2131230878;
    public static int drawable_7f08009f = 2131230879;
    public static int drawable_7f0800a0 = 2131230880;
    public static int drawable_7f0800a1 = 2131230881;
    public static int drawable_7f0800a2 = 2131230882;
    public static int drawable_7f0800a3 = 2131230883;
    public static int drawable_7f0800a4 = 2131230884;
    public static int drawable_7f0800a5 = 2131230885;
    public static int drawable_7f0800a6 = 2131230886;
    public static int drawable_7f0800a7 = 2131230887;
    /**
     * 0xa8 and 0xa9 are skipped: 0xa7 is 2131230887 and 0xaa is 2131230890, a step of 3.
     */
    public static int drawable_7f0800aa = 2131230890;
    public static int drawable_7f0800ab = 2131230891;
    public static int drawable_7f0800ac = 2131230892;
    public static int drawable_7f0800ad = 2131230893;
    public static int drawable_7f0800ae = 2131230894;
    public static int drawable_7f0800af = 2131230895;
    public static int drawable_7f0800b0 = 2131230896;
    /**
     * From 0xb0 to 0xb9 the value rises by 9, from 2131230896 to 2131230905, while the row number
     * rises by 1.
     */
    public static int drawable_7f0800b9 = 2131230905;
    public static int drawable_7f0800ba = 2131230906;
    public static int drawable_7f0800bb = 2131230907;
    public static int drawable_7f0800bc = 2131230908;
    public static int drawable_7f0800bd = 2131230909;
    public static int drawable_7f0800be = 2131230910;
    public static int drawable_7f0800bf = 2131230911;
    public static int drawable_7f0800c0 = 2131230912;
    public static int drawable_7f0800c1 = 2131230913;
    public static int drawable_7f0800c2 = 2131230914;
    public static int drawable_7f0800c8 = 2131230920;
    public static int drawable_7f0800c9 = 2131230921;
    public static int drawable_7f0800ca = 2131230922;
    public static int drawable_7f0800cb = 2131230923;
    public static int drawable_7f0800cc = 2131230924;
    public static int drawable_7f0800cd = 2131230925;
    public static int drawable_7f0800ce = 2131230926;
    public static int drawable_7f0800cf = 2131230927;
    public static int drawable_7f0800d0 = 2131230928;
    public static int drawable_7f0800d1 = 2131230929;
    public static int drawable_7f0800d2 = 2131230930;
    public static int drawable_7f0800d3 = 2131230931;
    public static int drawable_7f0800d4 = 2131230932;
    public static int drawable_7f0800d5 = 2131230933;
    public static int drawable_7f0800d6 = 2131230934;
    public static int drawable_7f0800d7 = 2131230935;
    public static int drawable_7f0800d8 = 2131230936;
    public static int drawable_7f0800d9 = 2131230937;
    public static int drawable_7f0800da = 2131230938;
    public static int drawable_7f0800db = 2131230939;
    public static int drawable_7f0800dc = 2131230940;
    public static int drawable_7f0800dd = 2131230941;
    public static int drawable_7f0800de = 2131230942;
    /**
     * After 0xde the next row is 0xf1, a rise of 19, from 2131230942 to 2131230961.
     */
    public static int drawable_7f0800f1 = 2131230961;
    public static int drawable_7f0800f2 = 2131230962;
    public static int drawable_7f0800f3 = 2131230963;
    public static int drawable_7f0800f4 = 2131230964;
    public static int drawable_7f0800f5 = 2131230965;
    public static int drawable_7f0800f6 = 2131230966;
    public static int drawable_7f0800f7 = 2131230967;
    public static int drawable_7f0800fe = 2131230974;
    public static int drawable_7f0800ff = 2131230975;
    public static int drawable_7f080100 = 2131230976;
    public static int drawable_7f080101 = 2131230977;
    public static int drawable_7f080102 = 2131230978;
    public static int drawable_7f080103 = 2131230979;
    public static int drawable_7f080104 = 2131230980;
    public static int drawable_7f080105 = 2131230981;
    public static int drawable_7f080106 = 2131230982;
    public static int drawable_7f080107 = 2131230983;
    public static int drawable_7f080108 = 2131230984;
    public static int drawable_7f080109 = 2131230985;
    public static int drawable_7f08010a = 2131230986;
    public static int drawable_7f08010b = 2131230987;
    public static int drawable_7f08010c = 2131230988;
    public static int drawable_7f08010d = 2131230989;
    public static int drawable_7f08010e = 2131230990;
    /**
     * The rows from here down to 0x14f are sparse (0x11a, 0x125, 0x126, 0x14c, 0x14d, 0x14f).
     * Adjacent fields differ by as much as 38, from 0x126 (2131231014) to 0x14c (2131231052).
     */
    public static int drawable_7f08011a = 2131231002;
    public static int drawable_7f080125 = 2131231013;
    public static int drawable_7f080126 = 2131231014;
    public static int drawable_7f08014c = 2131231052;
    public static int drawable_7f08014d = 2131231053;
    public static int drawable_7f08014f = 2131231055;
    public static int drawable_7f08015d = 2131231069;
    public static int drawable_7f08015e = 2131231070;
    public static int drawable_7f08015f = 2131231071;
    public static int drawable_7f080160 = 2131231072;
    public static int drawable_7f080161 = 2131231073;
    public static int drawable_7f080162 = 2131231074;
    public static int drawable_7f080163 = 2131231075;
    public static int drawable_7f080164 = 2131231076;
    public static int drawable_7f080165 = 2131231077;
    public static int drawable_7f08016c = 2131231084;
    public static int drawable_7f08016d = 2131231085;
    public static int drawable_7f08016e = 2131231086;
    public static int drawable_7f08016f = 2131231087;
    public static int drawable_7f080170 = 2131231088;
    public static int drawable_7f080171 = 2131231089;
    public static int drawable_7f080172 = 2131231090;
    public static int drawable_7f080173 = 2131231091;
    public static int drawable_7f080174 = 2131231092;
    public static int drawable_7f080175 = 2131231093;
    public static int drawable_7f080176 = 2131231094;
    public static int drawable_7f080177 = 2131231095;
    public static int drawable_7f080178 = 2131231096;
    public static int drawable_7f080179 = 2131231097;
    public static int drawable_7f08017a = 2131231098;
    /**
     * 0x17b to 0x17d are skipped before this row, and 0x180, 0x183 and 0x184 soon after, so steps
     * of 4, 2 and 3 mix with steps of 1 here.
     */
    public static int drawable_7f08017e = 2131231102;
    public static int drawable_7f08017f = 2131231103;
    public static int drawable_7f080181 = 2131231105;
    public static int drawable_7f080182 = 2131231106;
    public static int drawable_7f080185 = 2131231109;
    public static int drawable_7f080186 = 2131231110;
    public static int drawable_7f080187 = 2131231111;
    public static int drawable_7f080188 = 2131231112;
    public static int drawable_7f080189 = 2131231113;
    public static int drawable_7f08018a = 2131231114;
    public static int drawable_7f08018b = 2131231115;
    public static int drawable_7f08018c = 2131231116;
    public static int drawable_7f08018d = 2131231117;
    public static int drawable_7f08018e = 2131231118;
    public static int drawable_7f08018f = 2131231119;
    public static int drawable_7f080190 = 2131231120;
    public static int drawable_7f080191 = 2131231121;
    public static int drawable_7f080192 = 2131231122;
    public static int drawable_7f080193 = 2131231123;
    public static int drawable_7f080194 = 2131231124;
    public static int drawable_7f080195 = 2131231125;
    public static int drawable_7f080196 = 2131231126;
    public static int drawable_7f080197 = 2131231127;
    public static int drawable_7f080198 = 2131231128;
    public static int drawable_7f080199 = 2131231129;
    public static int drawable_7f08019a = 2131231130;
    public static int drawable_7f08019b = 2131231131;
    public static int drawable_7f08019c = 2131231132;
    public static int drawable_7f08019d = 2131231133;
    public static int drawable_7f08019e = 2131231134;
    public static int drawable_7f08019f = 2131231135;
    public static int drawable_7f0801a0 = 2131231136;
    public static int drawable_7f0801a1 = 2131231137;
    /**
     * This is the highest drawable id: 0x7f0801a2 is 2131230720 plus 0x1a2 (418), which is
     * 2131231138. A row placed after it keeps the rising order only if its value is larger than
     * this.
     */
    public static int drawable_7f0801a2 = 2131231138;
}

/*
 * Keeps a table of static int layout ids in rising value order, and each field's hex suffix
 * matches its value, for code that reads them through the class. The fields are not final, so they
 * are not constant expressions and can't be switch case labels. An assignment to one is seen by
 * every later reader.
 */
package app.res;

/** Layout resource ids; each field is named after its id in hex. */
public abstract class LayoutResources {
    /**
     * This is the base for the rest: 0x7f0c0000 in decimal is 2131492864. Each later field equals
     * that plus its last four hex digits, so 0x7f0c000a is 2131492864 + 10 = 2131492874.
     */
    public static int layout_7f0c0000 = 2131492864;
    public static int layout_7f0c0001 = 2131492865;
    public static int layout_7f0c0002 = 2131492866;
    public static int layout_7f0c0003 = 2131492867;
    public static int layout_7f0c0004 = 2131492868;
    public static int layout_7f0c0005 = 2131492869;
    public static int layout_7f0c0006 = 2131492870;
    public static int layout_7f0c0007 = 2131492871;
    public static int layout_7f0c0008 = 2131492872;
    public static int layout_7f0c0009 = 2131492873;
    public static int layout_7f0c000a = 2131492874;
    /**
     * The values jump from 0x0a to 0x28 here, a rise of 30, from 2131492874 to 2131492904, so a
     * row's position says nothing about its value.
     */
    public static int layout_7f0c0028 = 2131492904;
    public static int layout_7f0c0029 = 2131492905;
    public static int layout_7f0c002a = 2131492906;
    public static int layout_7f0c002b = 2131492907;
    public static int layout_7f0c002c = 2131492908;
    public static int layout_7f0c002d = 2131492909;
    public static int layout_7f0c002e = 2131492910;
    public static int layout_7f0c002f = 2131492911;
    public static int layout_7f0c0030 = 2131492912;
    public static int layout_7f0c0031 = 2131492913;
    public static int layout_7f0c0032 = 2131492914;
    public static int layout_7f0c0033 = 2131492915;
    public static int layout_7f0c0034 = 2131492916;
    public static int layout_7f0c0035 = 2131492917;
    public static int layout_7f0c0036 = 2131492918;
    public static int layout_7f0c0037 = 2131492919;
    public static int layout_7f0c0038 = 2131492920;
    public static int layout_7f0c0039 = 2131492921;
    public static int layout_7f0c003a = 2131492922;
    public static int layout_7f0c003b = 2131492923;
    public static int layout_7f0c003c = 2131492924;
    public static int layout_7f0c003d = 2131492925;
    public static int layout_7f0c003e = 2131492926;
    public static int layout_7f0c003f = 2131492927;
    public static int layout_7f0c0040 = 2131492928;
    public static int layout_7f0c0043 = 2131492931;
    public static int layout_7f0c0044 = 2131492932;
    public static int layout_7f0c0046 = 2131492934;
    /**
     * 0x46 to 0x58 is a step of 18, from 2131492934 to 2131492952.
     */
    public static int layout_7f0c0058 = 2131492952;
    public static int layout_7f0c0059 = 2131492953;
    public static int layout_7f0c005a = 2131492954;
    public static int layout_7f0c005b = 2131492955;
    public static int layout_7f0c005c = 2131492956;
    public static int layout_7f0c005d = 2131492957;
    public static int layout_7f0c005e = 2131492958;
    public static int layout_7f0c005f = 2131492959;
    public static int layout_7f0c0060 = 2131492960;
    public static int layout_7f0c0061 = 2131492961;
    public static int layout_7f0c0062 = 2131492962;
    public static int layout_7f0c0063 = 2131492963;
    public static int layout_7f0c0064 = 2131492964;
    public static int layout_7f0c0065 = 2131492965;
    public static int layout_7f0c0069 = 2131492969;
    public static int layout_7f0c006d = 2131492973;
    public static int layout_7f0c006e = 2131492974;
    public static int layout_7f0c006f = 2131492975;
    public static int layout_7f0c0070 = 2131492976;
    public static int layout_7f0c0071 = 2131492977;
    /**
     * 0x86 stands alone between 0x71 and 0xa7. Its value, 2131492998, is 21 above the row before
     * and 33 below the row after.
     */
    public static int layout_7f0c0086 = 2131492998;
    public static int layout_7f0c00a7 = 2131493031;
    public static int layout_7f0c00a8 = 2131493032;
    public static int layout_7f0c00a9 = 2131493033;
    public static int layout_7f0c00b9 = 2131493049;
    public static int layout_7f0c00ba = 2131493050;
    public static int layout_7f0c00c0 = 2131493056;
    public static int layout_7f0c00c1 = 2131493057;
    public static int layout_7f0c00c2 = 2131493058;
    public static int layout_7f0c00c3 = 2131493059;
    public static int layout_7f0c00c4 = 2131493060;
    public static int layout_7f0c00c5 = 2131493061;
    public static int layout_7f0c00c6 = 2131493062;
    public static int layout_7f0c00c7 = 2131493063;
    public static int layout_7f0c00c8 = 2131493064;
    public static int layout_7f0c00c9 = 2131493065;
    public static int layout_7f0c00d0 = 2131493072;
    public static int layout_7f0c00d1 = 2131493073;
    public static int layout_7f0c00d2 = 2131493074;
    /**
     * 0xd3 is skipped, so this row is 2 above 0xd2, from 2131493074 to 2131493076.
     */
    public static int layout_7f0c00d4 = 2131493076;
    public static int layout_7f0c00d5 = 2131493077;
    public static int layout_7f0c00d6 = 2131493078;
    public static int layout_7f0c00d7 = 2131493079;
    public static int layout_7f0c00d8 = 2131493080;
    public static int layout_7f0c00d9 = 2131493081;
    public static int layout_7f0c00da = 2131493082;
    public static int layout_7f0c00db = 2131493083;
    public static int layout_7f0c00dc = 2131493084;
    public static int layout_7f0c00dd = 2131493085;
    /**
     * This is the highest layout id: 0x7f0c00de is 2131492864 + 222 = 2131493086.
     */
    public static int layout_7f0c00de = 2131493086;
}

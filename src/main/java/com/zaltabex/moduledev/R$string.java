/*
 * Holds a fixed table of named integer values, one public static int per entry, each set to the
 * number spelled out in its own name. Other code reads these fields by name. Nothing here
 * computes, looks up or changes them, and the class has no methods beyond a private constructor.
 * The entries form one unbroken run that climbs by one from the first field to the last, with no
 * gaps and no repeats.
 */
package com.zaltabex.moduledev;

/**
 * Declared final with only a private constructor, so the class can neither be subclassed nor
 * instantiated from outside. It serves only as a namespace for the static fields below, which the
 * JVM sets in declaration order when the class is first initialised, before any of them can be
 * read.
 */
public final class R$string
{
    /**
     * First entry of the run; every later field equals this value plus its distance from here. So
     * the next field is 2131951687 and the last is 2131951686 + 199 = 2131951885, which gives 200
     * entries in all. Because the fields are not final, they are not compile-time constants: code
     * elsewhere reads the current value at run time instead of having it inlined, and none of
     * these fields can serve as a switch case label.
     */
    public static int stringId2131951686 = 2131951686;
    public static int stringId2131951687 = 2131951687;
    public static int stringId2131951688 = 2131951688;
    public static int stringId2131951689 = 2131951689;
    public static int stringId2131951690 = 2131951690;
    public static int stringId2131951691 = 2131951691;
    public static int stringId2131951692 = 2131951692;
    public static int stringId2131951693 = 2131951693;
    public static int stringId2131951694 = 2131951694;
    public static int stringId2131951695 = 2131951695;
    public static int stringId2131951696 = 2131951696;
    public static int stringId2131951697 = 2131951697;
    public static int stringId2131951698 = 2131951698;
    public static int stringId2131951699 = 2131951699;
    public static int stringId2131951700 = 2131951700;
    public static int stringId2131951701 = 2131951701;
    public static int stringId2131951702 = 2131951702;
    public static int stringId2131951703 = 2131951703;
    public static int stringId2131951704 = 2131951704;
    public static int stringId2131951705 = 2131951705;
    public static int stringId2131951706 = 2131951706;
    public static int stringId2131951707 = 2131951707;
    public static int stringId2131951708 = 2131951708;
    public static int stringId2131951709 = 2131951709;
    public static int stringId2131951710 = 2131951710;
    public static int stringId2131951711 = 2131951711;
    public static int stringId2131951712 = 2131951712;
    public static int stringId2131951713 = 2131951713;
    public static int stringId2131951714 = 2131951714;
    public static int stringId2131951715 = 2131951715;
    public static int stringId2131951716 = 2131951716;
    public static int stringId2131951717 = 2131951717;
    public static int stringId2131951718 = 2131951718;
    public static int stringId2131951719 = 2131951719;
    public static int stringId2131951720 = 2131951720;
    public static int stringId2131951721 = 2131951721;
    public static int stringId2131951722 = 2131951722;
    public static int stringId2131951723 = 2131951723;
    public static int stringId2131951724 = 2131951724;
    public static int stringId2131951725 = 2131951725;
    public static int stringId2131951726 = 2131951726;
    public static int stringId2131951727 = 2131951727;
    public static int stringId2131951728 = 2131951728;
    public static int stringId2131951729 = 2131951729;
    public static int stringId2131951730 = 2131951730;
    public static int stringId2131951731 = 2131951731;
    public static int stringId2131951732 = 2131951732;
    public static int stringId2131951733 = 2131951733;
    public static int stringId2131951734 = 2131951734;
    public static int stringId2131951735 = 2131951735;
    public static int stringId2131951736 = 2131951736;
    public static int stringId2131951737 = 2131951737;
    public static int stringId2131951738 = 2131951738;
    public static int stringId2131951739 = 2131951739;
    public static int stringId2131951740 = 2131951740;
    public static int stringId2131951741 = 2131951741;
    public static int stringId2131951742 = 2131951742;
    public static int stringId2131951743 = 2131951743;
    public static int stringId2131951744 = 2131951744;
    public static int stringId2131951745 = 2131951745;
    public static int stringId2131951746 = 2131951746;
    public static int stringId2131951747 = 2131951747;
    public static int stringId2131951748 = 2131951748;
    public static int stringId2131951749 = 2131951749;
    public static int stringId2131951750 = 2131951750;
    public static int stringId2131951751 = 2131951751;
    public static int stringId2131951752 = 2131951752;
    public static int stringId2131951753 = 2131951753;
    public static int stringId2131951754 = 2131951754;
    public static int stringId2131951755 = 2131951755;
    public static int stringId2131951756 = 2131951756;
    public static int stringId2131951757 = 2131951757;
    public static int stringId2131951758 = 2131951758;
    public static int stringId2131951759 = 2131951759;
    public static int stringId2131951760 = 2131951760;
    public static int stringId2131951761 = 2131951761;
    public static int stringId2131951762 = 2131951762;
    public static int stringId2131951763 = 2131951763;
    public static int stringId2131951764 = 2131951764;
    public static int stringId2131951765 = 2131951765;
    public static int stringId2131951766 = 2131951766;
    public static int stringId2131951767 = 2131951767;
    public static int stringId2131951768 = 2131951768;
    public static int stringId2131951769 = 2131951769;
    public static int stringId2131951770 = 2131951770;
    public static int stringId2131951771 = 2131951771;
    public static int stringId2131951772 = 2131951772;
    public static int stringId2131951773 = 2131951773;
    public static int stringId2131951774 = 2131951774;
    public static int stringId2131951775 = 2131951775;
    public static int stringId2131951776 = 2131951776;
    public static int stringId2131951777 = 2131951777;
    public static int stringId2131951778 = 2131951778;
    public static int stringId2131951779 = 2131951779;
    /**
     * The fields are public and non-final, so any code can reassign one. Every later reader in the
     * same class loader then sees the new value, and the match between that field's name and its
     * value no longer holds.
     */
    public static int stringId2131951780 = 2131951780;
    public static int stringId2131951781 = 2131951781;
    public static int stringId2131951782 = 2131951782;
    public static int stringId2131951783 = 2131951783;
    public static int stringId2131951784 = 2131951784;
    public static int stringId2131951785 = 2131951785;
    public static int stringId2131951786 = 2131951786;
    public static int stringId2131951787 = 2131951787;
    public static int stringId2131951788 = 2131951788;
    public static int stringId2131951789 = 2131951789;
    public static int stringId2131951790 = 2131951790;
    public static int stringId2131951791 = 2131951791;
    public static int stringId2131951792 = 2131951792;
    public static int stringId2131951793 = 2131951793;
    public static int stringId2131951794 = 2131951794;
    public static int stringId2131951795 = 2131951795;
    public static int stringId2131951796 = 2131951796;
    public static int stringId2131951797 = 2131951797;
    public static int stringId2131951798 = 2131951798;
    public static int stringId2131951799 = 2131951799;
    public static int stringId2131951800 = 2131951800;
    public static int stringId2131951801 = 2131951801;
    public static int stringId2131951802 = 2131951802;
    public static int stringId2131951803 = 2131951803;
    public static int stringId2131951804 = 2131951804;
    public static int stringId2131951805 = 2131951805;
    public static int stringId2131951806 = 2131951806;
    public static int stringId2131951807 = 2131951807;
    public static int stringId2131951808 = 2131951808;
    public static int stringId2131951809 = 2131951809;
    public static int stringId2131951810 = 2131951810;
    public static int stringId2131951811 = 2131951811;
    public static int stringId2131951812 = 2131951812;
    public static int stringId2131951813 = 2131951813;
    public static int stringId2131951814 = 2131951814;
    public static int stringId2131951815 = 2131951815;
    public static int stringId2131951816 = 2131951816;
    public static int stringId2131951817 = 2131951817;
    public static int stringId2131951818 = 2131951818;
    public static int stringId2131951819 = 2131951819;
    public static int stringId2131951820 = 2131951820;
    public static int stringId2131951821 = 2131951821;
    public static int stringId2131951822 = 2131951822;
    public static int stringId2131951823 = 2131951823;
    public static int stringId2131951824 = 2131951824;
    public static int stringId2131951825 = 2131951825;
    public static int stringId2131951826 = 2131951826;
    public static int stringId2131951827 = 2131951827;
    public static int stringId2131951828 = 2131951828;
    public static int stringId2131951829 = 2131951829;
    /**
     * While nothing reassigns them, name and value agree on every line, so ordering the fields by
     * name or by value gives the same sequence. Mapping a value back to its field takes only the
     * value's digits, since each name is stringId followed by exactly those digits.
     */
    public static int stringId2131951830 = 2131951830;
    public static int stringId2131951831 = 2131951831;
    public static int stringId2131951832 = 2131951832;
    public static int stringId2131951833 = 2131951833;
    public static int stringId2131951834 = 2131951834;
    public static int stringId2131951835 = 2131951835;
    public static int stringId2131951836 = 2131951836;
    public static int stringId2131951837 = 2131951837;
    public static int stringId2131951838 = 2131951838;
    public static int stringId2131951839 = 2131951839;
    public static int stringId2131951840 = 2131951840;
    public static int stringId2131951841 = 2131951841;
    public static int stringId2131951842 = 2131951842;
    public static int stringId2131951843 = 2131951843;
    public static int stringId2131951844 = 2131951844;
    public static int stringId2131951845 = 2131951845;
    public static int stringId2131951846 = 2131951846;
    public static int stringId2131951847 = 2131951847;
    public static int stringId2131951848 = 2131951848;
    public static int stringId2131951849 = 2131951849;
    public static int stringId2131951850 = 2131951850;
    public static int stringId2131951851 = 2131951851;
    public static int stringId2131951852 = 2131951852;
    public static int stringId2131951853 = 2131951853;
    public static int stringId2131951854 = 2131951854;
    public static int stringId2131951855 = 2131951855;
    public static int stringId2131951856 = 2131951856;
    public static int stringId2131951857 = 2131951857;
    public static int stringId2131951858 = 2131951858;
    public static int stringId2131951859 = 2131951859;
    public static int stringId2131951860 = 2131951860;
    public static int stringId2131951861 = 2131951861;
    public static int stringId2131951862 = 2131951862;
    public static int stringId2131951863 = 2131951863;
    public static int stringId2131951864 = 2131951864;
    public static int stringId2131951865 = 2131951865;
    public static int stringId2131951866 = 2131951866;
    public static int stringId2131951867 = 2131951867;
    public static int stringId2131951868 = 2131951868;
    public static int stringId2131951869 = 2131951869;
    public static int stringId2131951870 = 2131951870;
    public static int stringId2131951871 = 2131951871;
    public static int stringId2131951872 = 2131951872;
    public static int stringId2131951873 = 2131951873;
    public static int stringId2131951874 = 2131951874;
    public static int stringId2131951875 = 2131951875;
    public static int stringId2131951876 = 2131951876;
    public static int stringId2131951877 = 2131951877;
    public static int stringId2131951878 = 2131951878;
    public static int stringId2131951879 = 2131951879;
    public static int stringId2131951880 = 2131951880;
    public static int stringId2131951881 = 2131951881;
    public static int stringId2131951882 = 2131951882;
    public static int stringId2131951883 = 2131951883;
    public static int stringId2131951884 = 2131951884;
    /**
     * Last entry of the run. Every value from the first field to here stays below
     * Integer.MAX_VALUE (2147483647), so each one fits in an int without overflow. An entry added
     * after this one keeps the run contiguous only if it takes 2131951886 and the name that
     * matches it.
     */
    public static int stringId2131951885 = 2131951885;

    /**
     * No shown code calls this constructor. Making it private blocks new R$string() in other
     * classes, so the type is used only through its static fields.
     */
    private R$string()
    {
    }
}

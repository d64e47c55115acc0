package app.ui;

/**
 * Texts of chart periods and ranges. Period titles run MIN1 (Z), MIN5 (A), MIN10 (B), MIN15 (C),
 * MIN30 (D), HOUR1 (E), HOUR2 (F), HOUR4 (G), HOUR6 (H), HOUR8 (I), DAY (J), WEEK (K), MONTH (L);
 * range labels D and S are TODAY and YTD; range suffixes are for minutes (1), months (3), years (5)
 * and weeks.
 */
public interface ChartSettingsSource {
    String periodTitleZ();

    String periodTitleA();

    String periodTitleB();

    String periodTitleC();

    String periodTitleD();

    String periodTitleE();

    String periodTitleF();

    String periodTitleG();

    String periodTitleH();

    String periodTitleI();

    String periodTitleJ();

    String periodTitleK();

    String periodTitleL();

    String periodShortTitleZ();

    String periodShortTitleA();

    String periodShortTitleB();

    String periodShortTitleC();

    String periodShortTitleD();

    String periodShortTitleE();

    String periodShortTitleF();

    String periodShortTitleG();

    String periodShortTitleH();

    String periodShortTitleI();

    String periodShortTitleJ();

    String periodShortTitleK();

    String periodShortTitleL();

    String rangeLabelD();

    String rangeLabelS();

    String rangeSuffixUnit1();

    String rangeSuffixUnit3();

    String rangeSuffixUnit5();

    String rangeSuffixWeeks();
}

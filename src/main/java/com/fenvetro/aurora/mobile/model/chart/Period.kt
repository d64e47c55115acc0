package com.fenvetro.aurora.mobile.model.chart

/**
 * The bar periods the server aggregates a chart's bars into.
 */
enum class Period {
    MIN1,
    MIN5,
    MIN10,
    MIN15,
    MIN30,
    HOUR1,
    HOUR2,
    HOUR4,
    HOUR6,
    HOUR8,
    DAY,
    WEEK,
    MONTH,
    YEAR,
}

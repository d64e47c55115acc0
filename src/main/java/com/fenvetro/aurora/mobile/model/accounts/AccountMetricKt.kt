/*
 * Find a metric by type in a list; each returns the first match and throws NoSuchElementException
 * when none matches.
 */
package com.fenvetro.aurora.mobile.model.accounts

fun List<AccountMetric>.balance(): AccountMetric = first { it.type == AccountMetric.Type.Balance }

fun List<AccountMetric>.equity(): AccountMetric = first { it.type == AccountMetric.Type.Equity }

fun List<AccountMetric>.get(type: AccountMetric.Type): AccountMetric = first { it.type == type }

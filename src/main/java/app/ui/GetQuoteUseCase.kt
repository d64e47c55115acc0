package app.ui

import kotlinx.coroutines.flow.Flow

/** A symbol's quote, again with every price the server sends for it. */
fun interface GetQuoteUseCase {
    operator fun invoke(symbol: String): Flow<Quote>
}

/** The quotes of symbols as the server sends them. */
interface QuoteRepository {
    fun getQuote(symbol: String): Flow<Quote>
}

package app.layout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The upstream flow with each value mapped (or filtered) by [MappingCollector] under [caseIndex];
 * for example 14 turns browsing history rows into the reading history screen's state.
 */
class PageFlowMapper(
    private val upstream: Flow<Any?>,
    private val caseIndex: Int,
) : Flow<Any?> by flow({ upstream.collect(MappingCollector(this, caseIndex)) })

/*
 * Declares an empty interface; it contributes no members to its implementers.
 */
package com.fenvetro.aurora.mobile.pipes.api

interface PositionsApiDescriptor

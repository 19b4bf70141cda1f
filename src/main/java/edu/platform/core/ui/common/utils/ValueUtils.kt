/*
 * Reads an optional integer as a flag: only 1 counts as true.
 */
package edu.platform.core.ui.common.utils

object ValueUtils {
    fun isTrue(value: Int?) = value == 1
}

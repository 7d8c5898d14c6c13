/*
 * Holds a mutable running total that add increases by each given amount.
 */
package app.counter

data class DeltaCounter(
    var count: Int = 0
) {
    fun add(amount: Int) {
        count += amount
    }
}

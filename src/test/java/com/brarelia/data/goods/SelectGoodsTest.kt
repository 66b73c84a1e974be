/*
 * Exercises the SelectGoods singleton directly: initRepo seeds the selection, select toggles one
 * good, and selectAllInCategory swaps a whole category, all under a cap of 999 goods. The
 * selection is shared static state, so clear runs after each test and no test sees another's
 * goods.
 */
package com.brarelia.data.goods

import com.prinemex.streamer.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The selection rules the goods picker counts on: per-category counts, toggling, select all and the 999 cap. */
class SelectGoodsTest : AppTest() {

    /**
     * Goods differ only by id and spuLabel, which is the label that categoryGoodsSize counts by.
     */
    private fun good(id: Int, label: String) = RepoGoodEntity(id.toString(), "", "", null, "1.00", spuLabel = label, isCustomerOrder = 0)

    @After
    fun clear() = SelectGoods.clearAll()

    @Test
    fun selectingTogglesAndCountsPerCategory() {
        SelectGoods.initRepo(listOf(good(1, "a"), good(2, "a"), good(3, "b")))
        assertEquals(2, SelectGoods.categoryGoodsSize("a"))
        assertEquals(0, SelectGoods.categoryGoodsSize("c"))
        assertEquals(SelectGoods.RESULT_OK, SelectGoods.select(good(4, "b")))
        // Selecting a good that is already held removes it, yet still returns RESULT_OK.
        assertEquals(SelectGoods.RESULT_OK, SelectGoods.select(good(1, "a")))
        assertFalse(SelectGoods.contains(good(1, "a")))
        assertEquals(listOf(1, 2), listOf(SelectGoods.categoryGoodsSize("a"), SelectGoods.categoryGoodsSize("b")))
        assertEquals(3, SelectGoods.getSelectSize())
    }

    @Test
    fun selectAllReplacesOneCategoryAndKeepsUnderTheCap() {
        SelectGoods.initRepo(listOf(good(1, "a"), good(3, "b")))
        // Selecting all of a replaces its one held good with the three given and leaves b alone,
        // so the counts are 3 and 1.
        assertTrue(SelectGoods.selectAllInCategory("a", listOf(good(1, "a"), good(2, "a"), good(5, "a"))))
        assertEquals(listOf(3, 1), listOf(SelectGoods.categoryGoodsSize("a"), SelectGoods.categoryGoodsSize("b")))

        // 996 held: four more in a new category would pass the cap and are refused whole
        SelectGoods.initRepo((1..996).map { good(it, "a") })
        // 996 + 4 = 1000 passes 999, so nothing is added and the size stays at 996.
        assertFalse(SelectGoods.selectAllInCategory("b", (2001..2004).map { good(it, "b") }))
        assertEquals(996, SelectGoods.getSelectSize())
        assertTrue(SelectGoods.selectAllInCategory("b", (2001..2002).map { good(it, "b") }))
        // 996 + 2 + 1 reaches 999 exactly, so the next single select is refused with RESULT_ERROR.
        assertEquals(SelectGoods.RESULT_OK, SelectGoods.select(good(3001, "c")))
        assertEquals(999, SelectGoods.getSelectSize())
        assertEquals(SelectGoods.RESULT_ERROR, SelectGoods.select(good(3002, "c")))
        // a list longer than the cap is kept only up to it
        SelectGoods.initRepo((1..1005).map { good(it, "a") })
        assertEquals(999, SelectGoods.getSelectSize())
    }

    @Test
    fun selectAllThatFillsTheLastFreeSlotsIsAccepted() {
        SelectGoods.initRepo((1..996).map { good(it, "a") })
        assertTrue(SelectGoods.selectAllInCategory("b", (2001..2003).map { good(it, "b") }))
        assertEquals(999, SelectGoods.getSelectSize())
    }
}

package com.dorriza.base.ui.adapter

import com.dorriza.base.model.Group
import com.dorriza.base.ui.adapter.simple.SimpleExpandableAdapter

/*************
 * 自动分组dataset
 * @param <G>
 * @param <Child>
 */
abstract class SingleExpandableAdapter<G, Child> : SimpleExpandableAdapter<G, Child>() {

    /**
     * The adapter keeps the list passed to setDataList itself, so later appends also grow the
     * caller's list.
     */
    private var blendDataSet: MutableList<Child> = mutableListOf()

    /**
     * compare method:custom compare method
     *
     * @param groupData1
     * @param groupData2
     * @return -1 to swap the two groups
     *
     * 0 to terminate
     * 1 to keep the order
     */
    protected fun compare(groupData1: G, groupData2: G): Int {
        return 0
    }

    /**
     * screen data dataset
     *
     * @param group
     * @param groupData
     * @return true if groupData belongs to group
     */
    protected abstract fun match(group: Group<G, Child>, groupData: G): Boolean

    /**
     * new a cust group
     *
     * @param data according to data、
     * to create the corresponding group
     */
    protected abstract fun createGroup(data: Child): G

    override fun getChildrenCount(group: Group<G, Child>, position: Int): Int {
        return group.childs.size
    }

    override fun getChild(group: Group<G, Child>, groupPosition: Int, childPosition: Int): Child {
        return group.childs.get(childPosition)
    }

    fun getBlendDataList(): List<Child> {
        return this.blendDataSet
    }

    /**
     * set list you append again
     *
     * @param blendDataSet
     */
    fun setDataList(blendDataSet: MutableList<Child>) {
        // Existing groups are dropped here, before the new list is grouped.
        groupDataList.clear()
        this.blendDataSet = blendDataSet
        for (data in blendDataSet) {
            screen(data)
        }
        notifyDataSetChanged()
    }

    /**********
     * add
     * @param blendData
     */
    fun appendSingleData(blendData: Child) {
        // Unlike the list overload, sort() is not run here.
        this.blendDataSet.add(blendData)
        screen(blendData)
        notifyDataSetChanged()
    }

    fun appendSingleData(blendDataSet: List<Child>) {
        this.blendDataSet.addAll(blendDataSet)
        for (data in blendDataSet) {
            screen(data)
        }
        sort()
        notifyDataSetChanged()
    }

    /**
     * Each child builds a candidate group key. The child joins every existing group that matches
     * the key, so it can land in several groups. A new group is added only when none matches.
     */
    private fun screen(groupData: Child) {
        val newGroupData = createGroup(groupData)
        val groupData2 = Group<G, Child>()
        groupData2.group = newGroupData
        (groupData2.childs as MutableList<Child>).add(groupData)
        val groupDataSet = groupDataList
        if (groupDataSet.size == 0) {
            groupDataSet.add(groupData2)
        } else {
            // a new group is only needed when no existing group matches
            var result: Group<G, Child>? = groupData2
            for (group in groupDataSet) {
                if (match(group, newGroupData)) {
                    (group.childs as MutableList<Child>).add(groupData)
                    result = null
                }
            }
            if (result != null) {
                groupDataSet.add(result)
            }
        }
    }

    /**
     * cross sort
     */
    private fun sort() {
        val groupDataSet = groupDataList
        // A 0 from compare ends the whole sort, not just the inner loop. compare returns 0 here,
        // so the first pair stops the sort and groups stay in the order they were added.
        for (i in 0 until groupDataSet.size - 1) {
            for (j in i + 1 until groupDataSet.size) {
                when (compare(groupDataSet[i].group as G, groupDataSet[j].group as G)) {
                    0 -> return
                    -1 -> {
                        // Swaps positions i and j. Because j > i, removing at j leaves i in place.
                        // For example, [A,B,C] with i=0, j=2 goes [A,B] -> [A,B,A] -> [B,A] ->
                        // [C,B,A].
                        val old = groupDataSet.removeAt(j)
                        groupDataSet.add(j, groupDataSet[i])
                        groupDataSet.removeAt(i)
                        groupDataSet.add(i, old)
                        continue
                    }
                    1 -> continue
                }
            }
        }
    }

    override fun clear() {
        super.clear()
        blendDataSet.clear()
    }
}

/*
 * Flattens a list of children into one RecyclerView sequence of group headers, each followed by
 * its children, bound through data binding. Children passed to setData, addAll or addItem are kept
 * in childItems and sorted into groups through the subclass's getGroupOf and isSameGroup.
 * rebuildPositions then maps each adapter position to a (groupIndex, childIndex) pair, with -1
 * marking a header. getItemCount, getItemViewType and onBindViewHolder all read that map, so each
 * mutation rebuilds it before notifying the adapter.
 */
package com.dorriza.base.recyclerview

import androidx.databinding.ViewDataBinding
import com.dorriza.base.BR
import com.dorriza.base.model.Group
import com.dorriza.base.ui.adapter.simple.BaseRecycleAdapter

/**
 * Expandable
 */
abstract class ExpandRecyclerAdapter<G,Child>() : BaseRecycleAdapter<Child>() {


    /**
     * Flat list of every child added, in insertion order; allChilds refers to this same list
     * object.
     */
    private var childItems = mutableListOf<Child>()

    //childItems 的映射，保存了 list 中的位置与 group, childs中位置的对应关系
    private val positionMap = mutableMapOf<Int, Pair<Int, Int>>()
    /**
     * Ordered groups; a group's index here is the groupIndex stored in positionMap, so reordering
     * it needs rebuildPositions afterwards.
     */
    private val groups = mutableListOf<Group<G, Child>>()
    /**
     * Read-only typed reference to the same list, so getGroups callers see later changes but
     * cannot add or remove through the List type.
     */
    private val groupsView: List<Group<G, Child>> = groups

    /**
     * The pair's second value decides the branch: -1 binds the header with its group value through
     * bindGroup, any other value fetches the child from its group and binds it through bindChild.
     */
    override fun onBindViewHolder(holder: BaseRecycleAdapter.ViewHolder, adapterPosition: Int) {
        val isChild = isChildPosition(adapterPosition)
        val groupIndex = getGroupIndex(adapterPosition)
        if (isChild) {
            // 是 Child 项
            val childIndex = getChildIndex(adapterPosition)
            val childItem = getChild(groupIndex,childIndex)
            bindChild(holder.binding,groupIndex,childIndex,childItem)
        } else {
            // 是 Group 项
            val gr = getGroupObject(groupIndex)
            bindGroup(holder.binding, groupIndex, gr)
        }
    }

    /**
     * Default binding puts the value into the layout's item variable and flushes it at once, so
     * the row shows the new value before layout; override for other variables.
     */
    open fun bindChild(viewBinding: ViewDataBinding, groupIndex: Int,childIndex:Int, value: Child?) {
        viewBinding.setVariable(BR.item, value)
        viewBinding.executePendingBindings()
    }

    open fun bindGroup(viewBinding: ViewDataBinding, groupIndex:Int, value: G?) {
        viewBinding.setVariable(BR.item, value)
        viewBinding.executePendingBindings()
    }


    /**
     * Replaces all content: childItems and groups are both emptied first, then regrouped, sorted,
     * remapped and fully redrawn.
     */
    fun setData(blendDataSet: List<Child>) {
        //先清空原有数据
        this.childItems.clear()
        this.childItems.addAll(blendDataSet)
        groups.clear()

        blendDataSet.forEach {
            addToGroup(it)
        }
        sortGroups()
        rebuildPositions()
        notifyDataSetChanged()
    }


    /**
     * One entry per header plus one per child, e.g. two groups with 2 and 1 children give 5.
     */
    override fun getItemCount(): Int {
        return positionMap.count()
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        val pair = positionMap[adapterPosition]
        if (pair == null) {
            return getGroupViewType(adapterPosition)
        } else {
            // For a mapped position, headers and children get view types from the subclass,
            // children keyed by both indices.
            if (isChildPosition(adapterPosition)) {
                return getChildViewType(pair.first, pair.second)
            } else {
                return getGroupViewType(pair.first)
            }
        }
    }

    abstract fun getGroupOf(child:Child): G

    abstract fun getChildViewType(groupIndex: Int,childIndex: Int):Int
    abstract fun getGroupViewType(groupIndex: Int):Int


    /**
     * Appends without clearing; new children may join existing groups and shift later rows, hence
     * the full rebuild and notifyDataSetChanged.
     */
    fun addAll(blendDataSet: List<Child>) {
        childItems.addAll(blendDataSet)

        // 将新数据分组
        blendDataSet.forEach {
            addToGroup(it)
        }
        sortGroups()
        rebuildPositions()
        notifyDataSetChanged()
    }

    /**
     * Single-item append; unlike addAll it skips sortGroups, so a new group stays at the end.
     */
    fun addItem(blend: Child) {
        childItems.add(blend)
        addToGroup(blend)

        // 新添加了数据，重新修改整个 positionMap 映射
        rebuildPositions()
        notifyDataSetChanged()
    }

    /**
     *  重新构造所有的 Position Map 映射
     */
    private fun rebuildPositions() {
        // Positions follow group order, header first then its children: groups A with a0, a1 and B
        // with b0 give 0→(0,-1), 1→(0,0), 2→(0,1), 3→(1,-1), 4→(1,0).
        positionMap.clear()
        var adapterPosition = 0
        groups.forEachIndexed { groupIndex, group ->
            positionMap[adapterPosition] = Pair(groupIndex, -1)
            adapterPosition += 1

            group.childs.forEachIndexed { childIndex, _ ->
                positionMap[adapterPosition] = Pair(groupIndex, childIndex)
                adapterPosition += 1
            }
        }
    }

    /**
     * 将 child 添加到所属分组中去
     */
    private fun addToGroup(blend: Child) {
        val groupValue = getGroupOf(blend)
        // Prepared as a fresh group holding this child, used only when no existing group matches.
        val newGroup = Group<G, Child>().apply {
            group = groupValue
            (childs as MutableList<Child>).add(blend)
        }
        if (groups.size == 0) {
            groups.add(newGroup)
        } else {
            var added = false
            // Each existing group for which isSameGroup returns true receives the child; a new
            // group is appended only when none matched.
            for(sub in groups){
                if (isSameGroup(sub, groupValue)) {
                    (sub.childs as MutableList<Child>).add(blend)
                    added = true
                }
            }
            if (!added) groups.add(newGroup)
        }
    }

    /**
     * 判断 group 和 groupValue 是否是同一组
     */
    abstract fun isSameGroup(group:Group<G, Child>,groupValue: G) : Boolean


    /**
     * 比较group1 和 group2 顺序，用于排序
     *
     * @return 1 : group1 > group2
     *          -1 : group1 < group2
     *          0 : equals
     */
    fun compareGroups(group1: G?, group2: G?): Int {
        return 0
    }

    /**
     * Compares each group with every later one; -1 swaps positions i and j, 1 keeps them, and 0
     * ends the whole sort at once.
     */
    private fun sortGroups() {
        if (groups.size - 1 > 0) {
            for (i in 0 until groups.size - 1) {
                for (j in i + 1 until groups.size) {
                    val compareResult = compareGroups(groups[i].group, groups[j].group)
                    when (compareResult) {
                        0 -> {
                            return
                        }
                        1 -> {
                        }
                        -1 -> {
                            // Works because j > i: the copy of group i is inserted at j before the
                            // original at i is removed, so after the shift it lands where group j
                            // was; [A,B,C] with i=0, j=2 becomes [C,B,A].
                            val temp = groups.removeAt(j)
                            groups.add(j, groups[i])
                            groups.removeAt(i)
                            groups.add(i, temp)
                        }
                    }
                }
            }
        }
    }

    // 获取position中的childIndex 值
    private fun getChildIndex(position: Int): Int {
        // The non-null assertion throws when the position has no entry in positionMap.
        return positionMap[position]?.second!!
    }

    // 获取position中的groupIndex 值
    private fun getGroupIndex(position: Int): Int {
        return positionMap[position]?.first!!
    }

    // position 位置是否是Child项
    private fun isChildPosition(position: Int): Boolean {
        // A position with no entry counts as a header, not a child.
        val childIndex = positionMap[position]?.second ?: return false
        return childIndex != -1
    }

    /**
     * Empties all three collections without notifying the adapter.
     */
    fun clear2() {
        groups.clear()
        childItems.clear()
        positionMap.clear()
    }

    /*****************************
     *  外部调用相关 API
     */

    val allChilds = childItems

    /**
     * Indices refer to groups and each group's childs, not to positions in allChilds.
     */
    fun getChild(groupIndex: Int,childIndex: Int) = groups[groupIndex].childs[childIndex]

    fun getChildCount(groupIndex: Int) = groups[groupIndex].childs.size

    fun getGroupObject(groupIndex: Int) = groups[groupIndex].group

    fun getGroupCount() = groups.size

    fun getGroups() = groupsView

    fun getGroupAt(groupIndex: Int) = groupsView[groupIndex]

}

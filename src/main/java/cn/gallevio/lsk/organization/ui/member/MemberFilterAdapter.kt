/*
 * Builds a filter list of three single-choice groups (member grades, member sources and member
 * labels), each after a header row, and tracks which entry of each group is selected. The parallel
 * lists viewTypes and displayItems describe every row by position. gradeItems, sourceItems and
 * labelItems hold the same entry objects per group, so clicks and the getSelected methods can work
 * on one group alone. setGrades rebuilds everything in the order grades, sources, then cached
 * labels, while setSources and setLabels append to the end. Row views are built in code rather
 * than from layout ids.
 */
package cn.gallevio.lsk.organization.ui.member

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.model.MemberFilterData
import cn.gallevio.lsk.organization.model.MemberGrade
import cn.gallevio.lsk.organization.model.MemberLabel
import com.dorriza.base.ui.adapter.simple.BaseRecycleAdapter
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.utils.dp

class MemberFilterAdapter : RecycleAdapter<MemberFilterData>() {

    /**
     * Row data by position; it must keep the same length and order as viewTypes, because the item
     * count comes from viewTypes but binding reads from this list.
     */
    private val displayItems = mutableListOf<MemberFilterData>()

    private val gradeItems = arrayListOf<MemberFilterData>()

    /**
     * A var because setSources replaces it with the caller's list, so selection changes made here
     * change that list's objects.
     */
    private var sourceItems = arrayListOf<MemberFilterData>()

    private val labelItems = arrayListOf<MemberFilterData>()

    private val viewTypes = mutableListOf<Int>()

    /**
     * Labels kept from the first setLabels call, so setGrades can rebuild the label group after
     * clearing it.
     */
    private var memberLabels: ArrayList<MemberLabel>? = null

    override fun getItemCount(): Int {
        return viewTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypes[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleAdapter.ViewHolder {
        val context = parent.context
        // Created on the first call and reused afterwards.
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        when (viewType) {
            TYPE_HEADER -> {
                val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.topMargin = 12f.dp()
                params.bottomMargin = 12f.dp()
                params.leftMargin = 15f.dp()

                val textView = TextView(context)
                textView.layoutParams = params
                textView.textSize = 15f
                textView.setTextColor(context.resources.getColor(R.color.black2))
                textView.gravity = Gravity.CENTER_VERTICAL

                return ClassViewHolder(textView)
            }
            // All three group types share one chip style; the selected or unselected look is
            // applied in onBindViewHolder.
            TYPE_GRADE, TYPE_LABEL, TYPE_SOURCE -> {
                val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30f.dp())
                params.leftMargin = 10f.dp()

                val textView = TextView(context)
                textView.layoutParams = params
                textView.textSize = 13f
                textView.isSingleLine = true
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.setTextColor(context.resources.getColor(R.color.main_red))
                textView.gravity = Gravity.CENTER
                textView.background = context.resources.getDrawable(R.drawable.sl_ffe4df_radius_15)

                return ItemViewHolder(textView)
            }
        }
        // Any other view type falls back to the base adapter's creation.
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseRecycleAdapter.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Indexed by the same position as viewTypes, so both lists must be built together.
        val c = displayItems[position]
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                val classViewHolder = holder as ClassViewHolder
                classViewHolder.tvName.text = c.name
            }
            TYPE_GRADE, TYPE_LABEL, TYPE_SOURCE -> {
                val itemHolder = holder as ItemViewHolder
                itemHolder.tvName.isSelected = c.select
                itemHolder.tvName.text = c.name
                // Selected chips get bold red text and unselected ones plain black2, alongside
                // isSelected for the selector background.
                itemHolder.tvName.typeface = if (c.select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                itemHolder.tvName.setTextColor(context.resources.getColor(if (c.select) R.color.main_red else R.color.black2))
                // The listener captures c and holder and reads the group from holder.itemViewType
                // at click time. Each group is single-choice: with grades [0 selected, 5, 7],
                // tapping 5 clears the group and selects only 5, and tapping 5 again clears it and
                // selects the first entry, 0.
                itemHolder.tvName.setOnClickListener {
                    when (holder.itemViewType) {
                        TYPE_GRADE -> {
                            val selected = c.select
                            for (item in gradeItems) {
                                item.select = false
                            }
                            if (selected) {
                                gradeItems[0].select = true
                            } else {
                                c.select = true
                            }
                        }
                        TYPE_SOURCE -> {
                            val selected = c.select
                            for (item in sourceItems) {
                                item.select = false
                            }
                            if (selected) {
                                sourceItems[0].select = true
                            } else {
                                c.select = true
                            }
                        }
                        TYPE_LABEL -> {
                            val selected = c.select
                            for (item in labelItems) {
                                item.select = false
                            }
                            if (selected) {
                                labelItems[0].select = true
                            } else {
                                c.select = true
                            }
                        }
                    }
                    // Rebinds every row so both the old and the new selection redraw.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getLayoutId(position: Int): Int {
        return 0
    }

    /**
     * Clears all rows and the grade and label groups but not sourceItems, then re-appends sources
     * and, if labels were cached, labels. With three grades and two sources, the rows are header,
     * three grades, header, two sources, so the source header sits at position 4.
     */
    fun setGrades(list: ArrayList<MemberGrade>) {
        viewTypes.clear()
        displayItems.clear()
        gradeItems.clear()
        labelItems.clear()

        viewTypes.add(TYPE_HEADER)
        displayItems.add(MemberFilterData("会员等级"))
        for (item in list) {
            viewTypes.add(TYPE_GRADE)
            // Entries with id <= 0 start selected.
            gradeItems.add(MemberFilterData(item.id, item.name, item.id <= 0L))
        }
        displayItems.addAll(gradeItems)
        // Re-adds the same source objects, so their selection state is kept across the rebuild.
        setSources(sourceItems)

        memberLabels?.let {
            setLabels(it)
        }

        notifyDataChange()
    }

    /**
     * Appends only while labelItems is empty, so a later call with new labels changes nothing
     * until setGrades clears the group; the cache keeps the list from the first call.
     */
    fun setLabels(list: ArrayList<MemberLabel>) {
        /*
            如果标签缓存为空
         */
        if (labelItems.isEmpty()) {

            /*
                如果本地还没有标签数据，存到本地
             */
            if (memberLabels == null) {
                memberLabels = list
            }

            viewTypes.add(TYPE_HEADER)
            displayItems.add(MemberFilterData("会员标签"))
            for (item in list) {
                viewTypes.add(TYPE_LABEL)
                labelItems.add(MemberFilterData(item.id, item.name, item.id <= 0L))
            }
            displayItems.addAll(labelItems)
            notifyDataChange()
        }
    }

    /**
     * Adds one TYPE_SOURCE row per entry so viewTypes stays aligned with displayItems.
     */
    fun setSources(list: ArrayList<MemberFilterData>) {
        sourceItems = list

        viewTypes.add(TYPE_HEADER)
        displayItems.add(MemberFilterData("会员来源"))
        for (index in list) {
            viewTypes.add(TYPE_SOURCE)
        }
        displayItems.addAll(list)
        notifyDataChange()
    }

    /**
     * Returns the id of the first selected grade, or -1 when the group is empty or nothing in it
     * is selected.
     */
    fun getSelectedGradeId(): Long {
        for (index in gradeItems) {
            if (index.select) {
                return index.id
            }
        }
        return -1L
    }

    /**
     * Same search over labels; -1 when no label is selected or the label group is empty.
     */
    fun getSelectedLabelId(): Long {
        for (index in labelItems) {
            if (index.select) {
                return index.id
            }
        }
        return -1L
    }

    /**
     * Same search over sourceItems, which is the list last passed to setSources.
     */
    fun getSelectedSourceId(): Long {
        for (index in sourceItems) {
            if (index.select) {
                return index.id
            }
        }
        return -1L
    }

    /**
     * Selects the first entry of each non-empty group, the same entry that a second tap on a
     * selected chip falls back to.
     */
    fun resetSelection() {
        for (index in gradeItems) {
            index.select = false
        }
        for (index in sourceItems) {
            index.select = false
        }
        for (index in labelItems) {
            index.select = false
        }
        if (gradeItems.size > 0) {
            gradeItems[0].select = true
        }
        if (sourceItems.size > 0) {
            sourceItems[0].select = true
        }
        if (labelItems.size > 0) {
            labelItems[0].select = true
        }
        notifyDataChange()
    }

    /**
     * Headers return 3 and chips 1, so in a three-span grid a header fills its own row and chips
     * sit three to a row.
     */
    fun getSpanSize(position: Int): Int {
        return when (getItemViewType(position)) {
            TYPE_HEADER -> 3
            TYPE_SOURCE, TYPE_GRADE, TYPE_LABEL -> 1
            else -> 1
        }
    }

    /**
     * Values stored in viewTypes; onCreateViewHolder and onBindViewHolder switch on them.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_GRADE = 1
        const val TYPE_SOURCE = 2
        const val TYPE_LABEL = 3
    }

    class ClassViewHolder(var tvName: TextView) : BaseRecycleAdapter.ViewHolder(tvName)

    class ItemViewHolder(var tvName: TextView) : BaseRecycleAdapter.ViewHolder(tvName)

}

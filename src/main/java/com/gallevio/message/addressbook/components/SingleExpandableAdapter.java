/*
 * Keeps a flat list of children and, in the same calls, files each child into the groups held by
 * the base adapter's group list. Subclasses supply the key of a child and the test that a group
 * matches a key. addAll then reorders the groups with compareGroups, while add and setItems leave
 * them in the order they were created. Each mutator ends with notifyDataSetChanged so the list
 * redraws.
 */
package com.gallevio.message.addressbook.components;

import com.dorriza.base.model.Group;
import com.dorriza.base.ui.adapter.simple.SimpleExpandableAdapter;

import java.util.List;
import java.util.ArrayList;

public abstract class SingleExpandableAdapter<G, Child> extends SimpleExpandableAdapter<G, Child> {
    /**
     * This is the flat list of every child added, kept beside the grouped copies; clear empties
     * both.
     */
    public List<Child> items = new ArrayList<>();


    public abstract G getGroupKey(Child child);

    public abstract boolean matchesGroup(Group<G, Child> group, G g);

    /**
     * Compares two group keys when sorting groups: -1 moves the second group before the first,
     * 1 keeps the order, 0 stops the sorting.
     *
     * @param g1 first group
     * @param g2 second group
     * @return result
     */
    public int compareGroups(G g1, G g2) {
        // With this default, sortGroups returns at its first comparison, so groups keep their
        // creation order unless a subclass overrides this method.
        return 0;
    }

    @Override
    public Child getChild(Group<G, Child> group, int groupPosition, int childPosition) {
        // childPosition indexes the group's own child list; groupPosition is not needed.
        return group.childs.get(childPosition);
    }

    @Override
    public int getChildrenCount(Group<G, Child> group, int groupPosition) {
        return group.childs.size();
    }

    @Override
    public void clear() {
        super.clear();
        items.clear();
    }

    public void add(Child child) {
        items.add(child);
        addToGroup(child);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void addToGroup(Child child) {
        G g = getGroupKey(child);
        List<Group<G, Child>> groups = getGroupDataList();

        boolean added = false;

        if (groups.size() > 0) {
            for (Group<G, Child> gc : groups) {
                if (matchesGroup(gc, g)) {
                    ((List<Child>) gc.childs).add(child);
                    added = true;
                    break;
                }
            }
        }

        // A child joins only the first group that matches. If none matches, including when there
        // are no groups yet, a new group keyed by this child's key is appended at the end.
        if (!added) {
            Group<G, Child> gg = new Group<>();
            gg.group = g;
            ((List<Child>) gg.childs).add(child);
            groups.add(gg);
        }
    }

    public void addAll(List<Child> children) {
        items.addAll(children);

        for (Child child : children) {
            addToGroup(child);
        }
        sortGroups();
        notifyDataSetChanged();
    }


    public List<Child> getItems() {
        return items;
    }

    public void setItems(List<Child> items) {
        this.items.clear();
        // The passed list becomes items itself after the old list is emptied; the existing groups
        // are not cleared, so these children are filed on top of them.
        this.items = items;

        for (Child child : items) {
            addToGroup(child);
        }
        notifyDataSetChanged();
    }

    private void sortGroups() {
        List<Group<G, Child>> groups = getGroupDataList();

        // Each position i is compared against every later group, and a result of -1 swaps the two
        // so the later group moves to i; comparison then continues against the new group at i. Any
        // 0 ends the whole sort, and values other than -1, 0 and 1 are ignored. Keys [C, A] with a
        // comparator giving -1 become [A, C].
        for (int i = 0; i < groups.size() - 1; i++) {
            int heighest = i;

            for (int j = heighest + 1; j < groups.size(); j++) {
                int comp = compareGroups(groups.get(heighest).group, groups.get(j).group);
                if (comp == 0) {
                    return;
                }

                if (comp == 1) {
                    continue;
                }

                if (comp == -1) {
                    Group<G, Child> g = groups.remove(j);
                    groups.add(j, groups.get(heighest));
                    groups.remove(heighest);
                    groups.add(heighest, g);
                    continue;
                }
            }
        }
    }

}

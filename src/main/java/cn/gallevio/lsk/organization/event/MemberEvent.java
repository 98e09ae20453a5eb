/*
 * Event object pairing an integer type code with the Member it concerns; both fields are public
 * and can be reassigned.
 */
package cn.gallevio.lsk.organization.event;

import cn.gallevio.lsk.organization.model.Member;

public class MemberEvent {
    public int type;
    public Member member;

    public MemberEvent(int type, Member member) {
        this.type = type;
        this.member = member;
    }
}

/*
 * Event pairing an integer type code with the Member it concerns.
 */
package cn.gallevio.lsk.shop.event;

import cn.gallevio.lsk.shop.model.Member;

public class MemberEvent {
    public int type;
    public Member member;

    public MemberEvent(int type, Member member) {
        this.type = type;
        this.member = member;
    }
}

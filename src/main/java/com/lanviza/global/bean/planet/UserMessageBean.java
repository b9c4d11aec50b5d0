/*
 * Four per-category message counters: comment or reply, follow, like and system. isTip is true
 * when any counter is nonzero, negatives included, so it is false only when all four are zero.
 */
package com.lanviza.global.bean.planet;

public final class UserMessageBean {

    private int commentOReply;
    private int follow;
    private int like;
    private int system;


    public final int getCommentOReply() {
        return this.commentOReply;
    }

    public final int getFollow() {
        return this.follow;
    }

    public final int getLike() {
        return this.like;
    }

    public final int getSystem() {
        return this.system;
    }

    /**
     * For example, only like = 3 gives true; all four at zero gives false.
     */
    public final boolean isTip() {
        return this.follow != 0 || this.system != 0 || this.commentOReply != 0 || this.like != 0;
    }

    public final void setCommentOReply(int commentOReply) {
        this.commentOReply = commentOReply;
    }

    public final void setFollow(int follow) {
        this.follow = follow;
    }

    public final void setLike(int like) {
        this.like = like;
    }

    public final void setSystem(int system) {
        this.system = system;
    }
}

// Stand-in for Meituan's Leaf, which no registry we reach serves.
package com.sankuai.inf.leaf.common;

public class Result {

    /**
     * Unlike Leaf's Result, this stub holds only the id, with no status.
     */
    private final long id;

    public Result(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}

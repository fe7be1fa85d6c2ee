// Stand-in for Meituan's Leaf, which no registry we reach serves: a counter a biz tag, in memory.
package com.sankuai.inf.leaf.service;

import java.util.HashMap;
import java.util.Map;

import com.sankuai.inf.leaf.common.Result;

public class SegmentService {

    private final Map<String, Long> ids = new HashMap<>();

    public synchronized Result getId(String key) {
        // Any key counts up from 1 here; Leaf gives an error result for unknown tags.
        return new Result(ids.merge(key, 1L, Long::sum));
    }
}

// Stand-in for Meituan's Leaf, which no registry we reach serves:
// its segment mode in memory, each biz tag counting 1, 2, 3 ... apart from the others.
package com.sankuai.inf.leaf.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.sankuai.inf.leaf.common.Result;

public class SegmentService {

    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();

    public Result getId(String key) {
        return new Result(counters.computeIfAbsent(key, tag -> new AtomicLong()).incrementAndGet());
    }
}

package com.telvimex.leaf;

import com.sankuai.inf.leaf.common.Result;
import com.sankuai.inf.leaf.service.SegmentService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

public class LeafGenerator {

    @Resource
    private SegmentService segmentService;

    /**
     * Throws rather than returning an id from a null or zero result.
     */
    public String obtainSegmentId(String prefixNo, String bizTag) {
        Result result = segmentService.getId(bizTag);
        // an id of 0 means the segment service could not hand out an id
        if (result == null || result.getId() == 0) {
            throw new RuntimeException("生成分布式 id 异常");
        }
        // Null or empty prefix yields the bare id; "ORD" plus 1024 yields "ORD1024".
        return StringUtils.isEmpty(prefixNo)? String.valueOf(result.getId()) : (prefixNo + result.getId());
    }
}

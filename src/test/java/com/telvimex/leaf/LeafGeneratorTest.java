package com.telvimex.leaf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.sankuai.inf.leaf.common.Result;
import com.sankuai.inf.leaf.service.SegmentService;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class LeafGeneratorTest {

    private final SegmentService segmentService = mock(SegmentService.class);

    private LeafGenerator generator() {
        LeafGenerator generator = new LeafGenerator();
        ReflectionTestUtils.setField(generator, "segmentService", segmentService);
        return generator;
    }

    @Test
    void noPrefixGivesBareId() {
        when(segmentService.getId("order")).thenReturn(new Result(7));
        assertEquals("7", generator().obtainSegmentId(null, "order"));
    }

    @Test
    void throwsWhenServiceHandsOutNoId() {
        when(segmentService.getId("order")).thenReturn(null, new Result(0));
        LeafGenerator generator = generator();
        assertThrows(RuntimeException.class, () -> generator.obtainSegmentId("ORD", "order"));
        assertThrows(RuntimeException.class, () -> generator.obtainSegmentId("ORD", "order"));
    }
}

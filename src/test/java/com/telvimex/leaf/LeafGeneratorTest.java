/*
 * Checks that the generator bean exists only with LeafExample as main class, and that missing or
 * zero IDs raise.
 */
package com.telvimex.leaf;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.sankuai.inf.leaf.common.Result;
import com.sankuai.inf.leaf.service.SegmentService;

import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.test.util.ReflectionTestUtils;

class LeafGeneratorTest {

    @Test
    void generatorOnlyWhenMainClassCarriesTllLeaf() {
        LeafGenerator generator = new SpringApplicationBuilder(LeafExample.class).main(LeafExample.class).run().getBean(LeafGenerator.class);
        // The tag's counter starts at 1, so the first call gives prefix plus 1 and the second,
        // with a null prefix, the bare 2.
        assertEquals("ORD1", generator.obtainSegmentId("ORD", "order"));
        assertEquals("2", generator.obtainSegmentId(null, "order"));
        // Same sources, but with this test class as main class no LeafGenerator bean is
        // registered.
        assertTrue(new SpringApplicationBuilder(LeafExample.class).main(getClass()).run().getBeansOfType(LeafGenerator.class).isEmpty());
    }

    @Test
    void throwsWhenServiceHandsOutNoId() {
        SegmentService segmentService = mock(SegmentService.class);
        // First call gets null, second an ID of 0; each must raise.
        when(segmentService.getId("order")).thenReturn(null, new Result(0));
        LeafGenerator generator = new LeafGenerator();
        ReflectionTestUtils.setField(generator, "segmentService", segmentService);
        assertThrows(RuntimeException.class, () -> generator.obtainSegmentId("ORD", "order"));
        assertThrows(RuntimeException.class, () -> generator.obtainSegmentId("ORD", "order"));
    }
}

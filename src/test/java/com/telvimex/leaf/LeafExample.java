/*
 * Starts a Spring Boot context with an in-memory segment service and prints one ID per biz tag
 * given on the command line.
 */
package com.telvimex.leaf;

import com.sankuai.inf.leaf.service.SegmentService;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
@TllLeaf
public class LeafExample {

    @Bean
    public SegmentService segmentService() {
        return new SegmentService();
    }

    public static void main(String[] args) {
        LeafGenerator generator = SpringApplication.run(LeafExample.class, args).getBean(LeafGenerator.class);
        // args[0] is the prefix for every ID and each later argument a tag, so fewer than two
        // arguments print nothing.
        for (int i = 1; i < args.length; i++) {
            System.out.println(generator.obtainSegmentId(args[0], args[i]));
        }
    }
}

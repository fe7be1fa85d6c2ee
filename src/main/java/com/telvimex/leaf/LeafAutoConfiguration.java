/*
 * Registers a LeafGenerator bean named leafIdGenerator, but only when LeafSwitchCondition matches
 * for this configuration.
 */
package com.telvimex.leaf;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

@Configuration
@Conditional(LeafSwitchCondition.class)
public class LeafAutoConfiguration {

    @Bean
    public LeafGenerator leafIdGenerator() {
        return new LeafGenerator();
    }
}

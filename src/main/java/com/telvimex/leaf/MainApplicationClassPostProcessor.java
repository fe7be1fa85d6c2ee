/*
 * Copies the name of the class Spring Boot deduced as the main application class into the
 * environment as spring.main.application-class, so later conditions can read it.
 */
package com.telvimex.leaf;

import java.util.Collections;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

// hands the main application class to LeafSwitchCondition
public class MainApplicationClassPostProcessor implements EnvironmentPostProcessor {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        Class<?> mainClass = application.getMainApplicationClass();
        if (mainClass != null) {
            // Added last, so a source registered earlier that sets the same property takes
            // precedence; with no deduced main class nothing is added.
            environment.getPropertySources().addLast(new MapPropertySource("mainApplicationClass",
                    Collections.singletonMap("spring.main.application-class", mainClass.getName())));
        }
    }
}

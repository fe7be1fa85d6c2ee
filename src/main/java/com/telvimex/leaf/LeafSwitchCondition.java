/*
 * Decides whether the Leaf configuration applies by reading the class named in the
 * spring.main.application-class property and checking its annotation metadata for TllLeaf, without
 * loading the class itself.
 */
package com.telvimex.leaf;

import java.io.IOException;

import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;

public class LeafSwitchCondition implements Condition {


    // matches only when the main application class carries @TllLeaf
    @Override
    public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
        MetadataReaderFactory metadataReaderFactory = new CachingMetadataReaderFactory(new DefaultResourceLoader());
        try {
            // When the property is unset, the result is false, so the configuration stays off.
            String mainApplicationClass = context.getEnvironment().getProperty("spring.main.application-class");
            if (mainApplicationClass == null) {
                return false;
            }

            // The class name is resolved to its class file through the default resource loader; a
            // missing or unreadable file throws IOException.
            MetadataReader metadataReader = metadataReaderFactory.getMetadataReader(mainApplicationClass);
            if (!metadataReader.getAnnotationMetadata().hasAnnotation(TllLeaf.class.getName())) {
                return false;
            }
        } catch (IOException e) {
            // A read failure counts as a non-match instead of aborting startup.
            return false;
        }
        return true;
    }
}

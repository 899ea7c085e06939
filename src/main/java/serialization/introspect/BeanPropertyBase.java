/*
 * Serves as a base for property descriptions: it carries one PropertyMetadata and resolves a
 * property's format and inclusion settings. Both lookups start from config defaults for a class.
 * They then layer on top whatever the annotation introspector reports for this property's member,
 * or keep the defaults when there is no introspector or no member.
 */
package serialization.introspect;

import config.ConfigBase;
import config.ConfigOverrides;

import databind.BeanProperty;
import databind.MapperConfig;
import databind.PropertyMetadata;

import format.FormatValue;
import format.InclusionValue;

import java.io.Serializable;
import java.util.List;

public abstract class BeanPropertyBase implements BeanProperty, Serializable {

    public final PropertyMetadata metadata;

    public transient List _cachedMembers;

    public BeanPropertyBase(PropertyMetadata md) {
        // A null argument becomes PropertyMetadata.DEFAULT, so isRequired can read metadata
        // without a null check.
        metadata = (md == null) ? PropertyMetadata.DEFAULT : md;
    }

public BeanPropertyBase(BeanPropertyBase src) {
        // Shares the source's metadata object by reference.
        metadata = src.metadata;
    }

    @Override
    public final FormatValue findFormatOverrides(
            ConfigBase provider,
            Class cls)
    {
        FormatValue schema = provider.getDefaultPropertyFormat(cls);

        com.fasterxml.jackson.core.o_2 intr = provider.getAnnotationIntrospector();
        AnnotatedMember memb;
        FormatValue override = null;
        if ((intr != null) && ((memb = getMember()) != null)) {
            override = intr.y(memb);
        }
        // Without a default, an override is returned alone, or EMPTY_FORMAT if there is none. With
        // a default, an override is merged in through withOverrides; otherwise the default is
        // returned unchanged.
        if (schema == null) {
            return (override == null) ? BeanProperty.EMPTY_FORMAT : override;

        }
        if (override != null) {
            schema = schema.withOverrides(override);
        }
        return schema;
    }

    public final boolean isRequired() {
        Boolean b = metadata.required;
        // A null required flag counts as not required; only Boolean.TRUE yields true.
        return (b != null) && b.booleanValue();
    }

    @Override
    public PropertyMetadata getMetadata() {
        return metadata;
    }

    @Override
    public final InclusionValue findPropertyInclusion(MapperConfig t, Class cls)
    {
        InclusionValue annotations = null;
        com.fasterxml.jackson.core.o_2 intr = t.getAnnotationIntrospector();
        Annotated acc = getMember();

        ConfigOverrides cfg = t.configOverrides;
        // With no member there is nothing to ask the introspector about, so the configured default
        // inclusion, possibly null, is returned directly.
        if (acc == null) {
            t.getConfigOverride(cls);
            annotations = cfg.defaultInclusion;
            return annotations;
        }
        t.getConfigOverride(acc.getRawType());
        t.getConfigOverride(cls);
        annotations = cfg.defaultInclusion;
        annotations = (annotations == null) ? null : annotations;
        if (intr == null) {
            return annotations;
        }
        InclusionValue ann2 = intr.V(acc);
        // With no configured default the introspector's value is used alone; otherwise it is
        // merged over the default through withOverrides.
        return (annotations == null) ? ann2 : annotations.withOverrides(ann2);
    }
}

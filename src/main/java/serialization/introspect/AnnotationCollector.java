package serialization.introspect;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import maps.AnnotationMap;
import util.ClassUtil;

/**
 * Collects annotations into {@link CollectedAnnotations}, expanding annotation bundles
 * into their meta-annotations.
 */
public abstract class AnnotationCollector {
    public static final AnnotationMap[] NO_ANNOTATION_MAPS = new AnnotationMap[0];
    public static final Annotation[] NO_ANNOTATIONS = new Annotation[0];

    public final com.fasterxml.jackson.core.o_2 _intr;

    public AnnotationCollector(com.fasterxml.jackson.core.o_2 intr) {
        _intr = intr;
    }

    /**
     * Builds a {@link CollectedAnnotations} from an array of annotations.
     * Also resolves meta-annotations for each bundle annotation.
     */
    public final CollectedAnnotations collectAnnotations(Annotation[] anns) {
        // Starts from the shared empty instance; every add returns a new or grown collection, so
        // the result must be reassigned each time.
        CollectedAnnotations ac = EmptyAnnotations.INSTANCE;
        for (Annotation ann : anns) {
            ac = ac.add(ann);
            // The bundle test only decides whether meta-annotations are also added; the bundle
            // annotation itself is always kept.
            if (_intr.y0(ann)) {
                ac = addMetaAnnotations(ac, ann);
            }
        }
        return ac;
    }

    /**
     * Extends an existing {@link CollectedAnnotations} with the given annotations,
     * resolving meta-annotations for each bundle annotation.
     */
    public final CollectedAnnotations addAnnotations(CollectedAnnotations ac, Annotation[] anns) {
        for (Annotation ann : anns) {
            ac = ac.add(ann);
            if (_intr.y0(ann)) {
                ac = addMetaAnnotations(ac, ann);
            }
        }
        return ac;
    }

    /**
     * Extends an existing {@link CollectedAnnotations} with the given annotations,
     * skipping those that are already present.
     */
    public final CollectedAnnotations addInheritedAnnotations(CollectedAnnotations ac, Annotation[] anns) {
        // Annotations already present win over inherited ones, so an inherited annotation of the
        // same type never replaces an existing one.
        for (Annotation ann : anns) {
            if (ac.isPresent(ann)) {
                continue;
            }
            ac = ac.add(ann);
            if (_intr.y0(ann)) {
                for (Annotation mAnn : ClassUtil.findClassAnnotations(ann.annotationType())) {
                    // Target and Retention describe the annotation type itself, not the annotated
                    // member, so they are never collected.
                    if (mAnn instanceof Target || mAnn instanceof Retention) {
                        continue;
                    }
                    if (ac.isPresent(mAnn)) {
                        continue;
                    }
                    ac = ac.add(mAnn);
                    if (_intr.y0(mAnn)) {
                        ac = addMetaAnnotations(ac, mAnn);
                    }
                }
            }
        }
        return ac;
    }

    /**
     * Adds the meta-annotations of {@code mainAnn}
     * other than {@code @Target} and {@code @Retention}.
     * Recursively processes nested bundle annotations.
     */
    public final CollectedAnnotations addMetaAnnotations(CollectedAnnotations ac, Annotation mainAnn) {
        for (Annotation ann : ClassUtil.findClassAnnotations(mainAnn.annotationType())) {
            if (ann instanceof Target || ann instanceof Retention) {
                continue;
            }
            if (_intr.y0(ann)) {
                // nested bundles are only expanded if not yet present
                if (!ac.isPresent(ann)) {
                    // The nested bundle is added before recursing, so a bundle that reaches itself
                    // again stops at the presence check instead of looping.
                    ac = addMetaAnnotations(ac.add(ann), ann);
                }
            } else {
                // Plain meta-annotations are added even when already present, unlike nested
                // bundles.
                ac = ac.add(ann);
            }
        }
        return ac;
    }
}

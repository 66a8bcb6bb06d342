/*
 * Models a named category tree. Every category built after the static root starts with root as its
 * parent. Children are linked both ways: the child goes into the parent's children collection and
 * the child's parent is set. actionNewChild does the same for a framework-created instance and
 * then marks the parent changed.
 */
package com.welneren.pim.nakedPIM;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.Title;
import org.nakedobjects.object.collection.InternalCollection;
import org.nakedobjects.object.value.TextString;

/**
 * category for categorization and contact listing.  Categories form a tree
 * below a shared root category.
 * <br>
 */
public class Category extends AbstractNakedObject {
    /**
     * The initializer runs the constructor while root is still null, so root itself gets no
     * parent; every later instance is parented to it until setParent moves it.
     */
    private static Category root = new Category("root");
    private final TextString category = new TextString();
    private Category parent;
    private final InternalCollection children = new InternalCollection(Category.class, this);
    
    public Category() {
        if(root != null) {
            this.parent = root;
        }
    }
    
    public Category(String category) {
        this();
        this.category.setText(category);
    }
    
    public static String attributeOrder() {
        return "Category";
    }
    
    public TextString getCategory() {
        return category;
    }
    
    public InternalCollection getChildren() {
        return children;
    }
    
    /**
     * Adds before setting the parent, so both sides of the link are updated in one call; the
     * child's own setParent still refuses to change root.
     */
    public void addChildren(Category child) {
        children.add(child);
        child.setParent(this);
    }
    
    /**
     * Calls objectChanged after linking, because the parent's children collection has gained an
     * entry.
     */
    public Category actionNewChild() {
        Category newCategory = (Category) AbstractNakedObject.createInstance(Category.class);
        getChildren().add(newCategory);
        newCategory.setParent(this);
        objectChanged();
        return newCategory;
    }
    
    public Category getParent() {
        return parent;
    }
    
    public void setParent(Category parent) {
        // the root category never gets a parent
        if(this != root) {
            this.parent = parent;
        }
    }
    
    public Title title ( ) {
        return new Title( category);
    }
}

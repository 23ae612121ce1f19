/*
 * Keeps property providers keyed by their UUID and answers property requests for an element. The
 * constructor registers the built-in providers. getProperty keeps only the providers whose matches
 * accepts the dialog element, then uses the first of them that supports the name. The extra
 * element is passed only to ContextualProperty providers. Providers sit in a HashMap, so they are
 * tried in the map's iteration order, not in registration order.
 */
package com.welvitro.testing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

public class PropertyRegistry
{
	/**
	 * Maps each UUID to its MatchableProperty and is filled only through register.
	 */
	private HashMap providersById;

	public PropertyRegistry()
	{
		providersById = new HashMap();
		registerDefaults();
	}
	
	// registers the built-in property providers
	private void registerDefaults()
	{
        register(new ElementPropertyProvider());
		register(new CheckedProperty());
		register(new ListSelectionProperty());
		register(new ListFocusProperty());
		register(new ClassFilter());
		register(new CheckedHook());
		register(new ImageElementHandler());
		register(new AnchorElementHandler());
		register(new ButtonElementHandler());
		register(new DivElementProperty());
		register(new FormElementHandler());
		register(new SpanElementProperty());
		register(new FrameElementProperty());
		register(new HeadingElementProperty());
		register(new IFrameElementHandler());
		register(new LabelElementHandler());
		register(new ListItemElementHandler());
		register(new OptionElementProperty());
		register(new ParagraphElementHandler());
		register(new SelectElementHandler());
		register(new TextAreaElementProperty());
		register(new OrderedListElementProperty());
		register(new UnorderedListElementProperty());
		register(new TableRowElementProperty());
		register(new TableCellElementHandler());
		register(new BodyElementProperty());
		register(new FieldSetElementProperty());
		register(new LegendElementHandler());
		register(new AreaElementProperty());
		register(new TableSizeProperty());
		register(new InputElementProperty());
	}
	
	public Object getProperty(WebElement dialog, String propertyName, WebElement element)
		throws PropertyException
	{
		Object result = null;
		// Only providers whose matches accepts the dialog are considered; the rest are never asked
		// about the name.
		Property2 [] providers = getMatchingProviders(dialog);
		boolean foundProvider = false;

		for ( Property2 provider : providers )
		{
			if ( provider.supports(propertyName) )
			{
				foundProvider = true;
				if ( provider instanceof ContextualProperty )
				{
					// A contextual provider receives dialog as the context and element as the
					// sub-element; other providers read from dialog alone and ignore element.
					result = ((ContextualProperty)provider).getValueWithContext(propertyName, dialog, element);
				}
				else
				{
					result = provider.getValue(propertyName, dialog);
				}
				// The first supporting provider decides the answer, even when it returns null;
				// later providers are not consulted.
				break;
			}
		}

		// if no matching providers were found, that's an error
		if ( ! foundProvider )
		{
			// A null value from a provider is a valid answer; only the lack of any supporting
			// provider is an error.
			throw new PropertyException(propertyName);
		}

		return result;
	}

    // providers are kept by their id; a later provider with the same id replaces an earlier one
    void register(MatchableProperty provider)
    {
        if ( provider != null )
        {
            UUID id = provider.getId();
            providersById.put(id, provider);
        }
    }

	public Property2 [] getMatchingProviders(WebElement dialog)
	{
		ArrayList matchingProviders = new ArrayList();
		Collection providers = providersById.values();
		
		for ( Iterator it = providers.iterator(); it.hasNext(); )
		{
			MatchableProperty prov = (MatchableProperty)it.next();
			if ( prov.matches(dialog) )
			{
				matchingProviders.add(prov);
			}
		}
		
		// The array keeps the HashMap iteration order of the matching providers and is empty when
		// none match.
		Property2 [] result = new Property2[matchingProviders.size()];
		for ( int i = 0; i < result.length; i++ )
		{
			result[i] = (Property2)matchingProviders.get(i);
		}
		return result;
	}

	public UUID [] getUuids(WebElement dialog)
	{
		// The ids come back in the same order as getMatchingProviders, so positions line up
		// between the two calls.
		Property2 [] matchingProviders = getMatchingProviders(dialog);
		UUID [] result = new UUID[matchingProviders.length];
		for ( int i = 0; i < result.length; i++ )
		{
			result[i] = matchingProviders[i].getId();
		}
		return result;
	}
}

package com.welvitro.testing;

import com.welvitro.sys.ISysNodeObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.UUID;
import java.util.Vector;

// записываем свои UUID в поток, и возвращаем количество записанных UUID
// записываем только явно добавленные UUID, вместе с UUID их (возможных)
// родителей.

public class NameMappingManager {
	/**
	 * Holds only UUIDs added through track; serialize writes each of these, with any
	 * listed parent written before its child.
	 */
	private Vector savedUuids = new Vector(); // vector of UUID, saved to file
	private VariableScope project = null;
	private MappingTemplateList templates = null;
	private NameMappingItem rootNode;
	private PropertyMatcher matcher;
	
	public NameMappingManager(NameMappingItem root, VariableScope project, MappingTemplateList templates) {
		rootNode = root;
		this.project = project;
		this.templates = templates;
		matcher = new PropertyMatcher();
	}
	
	// Пишем узел в буфер, предварительно записав родителя, если он еще есть
	// в remains. Возвращаем количество записанных элементов.
	private int saveNode(UUID uuid, Vector remains, MemoryStream dest) throws Exception {
		int savedCount = 0;
		
		NameMappingItem item = rootNode.findChild(uuid);
		// * debug
		if (item == null) {
			Log2.logError("NameMappingManager", "Element not found.");
			throw new Exception();
		}
		
		// Every record is prefixed with the parent UUID; an item without a parent would throw here
		// and abort serialize.
		UUID parentId = item.getParent().getId();

		if (remains.contains(parentId)) {
			savedCount += saveNode(parentId, remains, dest);
		}
		dest.writeUuid(parentId);
		if (item.write(dest) == false) {
			throw new Exception();
		}
		remains.remove(uuid); // remove node
		++savedCount;
		return savedCount;
	}
	
	/**
	 * The path is rebuilt with the root as slot 0, so the search starts at index 1 and runs to
	 * currentIndex. A new item goes under parentNodeId, or under the root when that id is not
	 * found.
	 */
	private UUID findOrCreateNode(PropertyMatcher matcher, ArrayList path, 
								int currentIndex, UUID parentNodeId, boolean sibling) {
		
		// заполняем ArrayList, как в findNode, в окончательном виде
		ArrayList preparedPath = new ArrayList();
		
		preparedPath.add(new NodeHolder(this, null, rootNode));
		for (int ii = 0; ii <= currentIndex; ++ii) {
			ISysNodeObject node = (ISysNodeObject) path.get(ii);
			preparedPath.add(new NodeHolder(this, node, null));
		}
		
		UUID foundUuid = findNode(matcher, preparedPath, 1, sibling);
		if (foundUuid != null) {
			NameMappingItem item = rootNode.findChild(foundUuid);
			// * debug
			Log2.logDebug("NameMappingManager", "Founded: %s.", item.toString());
			return foundUuid;
		}

		// создаем новое имя, задаем ему ид,
		NameMappingItem item = null;	
		UUID nodeId = UUID.randomUUID();
		
		NameMappingItem parent = rootNode.findChild(parentNodeId);
		if (parent == null) {
			parent = rootNode;
		}

		String defaultName = ((ISysNodeObject) path.get(currentIndex)).getDefaultName();
		// The new item is named after the node's default name and filled with properties read
		// through the templates.
		item = new NameMappingItem(project, parent, nodeId, defaultName, 0, 0, 0, 0, true);
		
		LinkedHashMap props = 
			matcher.readMapping((ISysNodeObject) path.get(currentIndex), templates);
		
		for (Iterator i = props.keySet().iterator(); i.hasNext(); ) {
			String key = (String) i.next();
			Variant value = (Variant) props.get(key);
			item.putValue(key, value);
		}
		
		parent.addChild(item);
		
		// * debug
		Log2.logDebug("NameMappingManager", "Created: %s.", item.toString());
		
		// возвращаем UUID
		return item.getId();
	}
	
	public VariableScope getProject() {
		return project;
	}
	
	/**
	 * Recursive backtracking search. It returns the UUID of the item matched by the last path
	 * element, or null. Lookups set on the path along the way stay in place after it returns.
	 */
	public UUID findNode(PropertyMatcher matcher, ArrayList path, int currentIndex, boolean sibling) {		
		NameMappingItem currentNodeItem = ((NodeHolder) path.get(currentIndex - 1)).getLookup();
		
		if (currentNodeItem == null) {
			return null;
		}
		
		NodeHolder currentNodeHelper = ((NodeHolder) path.get(currentIndex)); 

		ISysNodeObject currentNode = currentNodeHelper.getNode();
		
		// проверка на то что в родительском nmItem нет подходящих потомков
		// - вернем null

		// !!! Сначала все items, у которых order == 1, после все с order == 0.
		Vector checkItems = new Vector();
		
		// Candidates are ordered with order == 1 items first, then order == 0, so primary children
		// are tried first.
		for (int childIndex = 0; childIndex < currentNodeItem.getChildCount(); 
			++childIndex) {
			NameMappingItem item = currentNodeItem.getChild(childIndex);
			
			if (item.getOrder() == 1) {
				checkItems.add(item);
			}
		}
			
		for (int childIndex = 0; childIndex < currentNodeItem.getChildCount(); 
			++childIndex) {
			NameMappingItem item = currentNodeItem.getChild(childIndex);
			
			if (item.getOrder() == 0) {
				checkItems.add(item);
			}				
		}
		
		int unused = checkItems.size();
		
		if (unused == 0) { // у родительского nmItem нет children вообще!
			return null;
		}
		
		// Находим первый соответствующий узел, если найден - выходим,
		// если поиск был неудачным, то находим второй и т.д.
		boolean firstItemChecked = false;
		for (; currentIndex < path.size(); ++currentIndex) {
			currentNode = ((NodeHolder) path.get(currentIndex)).node;
			
			for (int item = 0; item < checkItems.size(); ++item) {
				NameMappingItem selected = (NameMappingItem) checkItems.get(item);

				if (selected == null) { // этот узел уже проверен и не подходит
					continue;		
				}

				// After the first pass over a path element, order == 0 items are dropped. Only
				// order == 1 items may be matched against deeper path elements.
				if ((firstItemChecked == true) && (selected.getOrder() == 0)) {
					checkItems.set(item, null);
					--unused;	// этот узел, даже если был бы подходящ, не может использоваться
								// в качестве родителя, потому что находится после "основных" узлов
					if (unused == 0) {
						return null; // всех проверили - соответствующих нет
					}
					continue;
				}

				// если lookup текущего элемента уже указывает на этот узел,
				// то этот узел не подходит, поэтому просто опустим его
				if (((NodeHolder) path.get(currentIndex)).getLookup() == selected) {
					checkItems.set(item, null);
					--unused;
					if (unused == 0) {
						return null; // все были перебраны
					}
					continue;
				}
				
				if (selected.apply(currentNode, sibling, matcher)) { // соответствует!
					if (currentIndex == (path.size() - 1)) {	 // уже самый последний, а это значит, что я раньше совпал
						return selected.getId();
					}

					// этот узел больше не проверяем
					checkItems.set(item, null);	 // опускаем этот узел
					--unused;
					
					((NodeHolder) path.get(currentIndex)).setLookup(selected); // соответствует ему временно
					// A candidate is accepted only if the rest of the path also matches beneath
					// it; otherwise the next candidate is tried.
					UUID nodeRef = findNode(matcher, path, currentIndex + 1, sibling);
					if (nodeRef != null) {
						return nodeRef;
					} else { // поиск не удачен, пробуем следующий
						if (unused == 0) { // больше некого проверять
							return null;
						}
						continue; // попробуем с другим item'ом из вектора 
					}
				}
			}
			
			// до сих пор не нашли, дальше узлы с order == 0 не рассматриваем
			firstItemChecked = true;
		}

		return null;
	}
	
	// получает настроечную инфу от узла, ищет существующий
	// или создает новый
	public void track(ISysNodeObject node) {
		if (((SysNodeWrapper) node).getMappingRef() != null) {
			return ;
		}
		
		LinkedList mappingRefs = new LinkedList(); // возвращаем пользователю и обрабатываем
		ArrayList path = new ArrayList(); // удобнее просматривать
		
		// собираем путь от узла до узла процесса
		while (node.getNodeType() != NodeType.NT_PROCESS.ordinal()) {
			path.add(node);
			node = node.getParent();
		}
		
		Collections.reverse(path);
		
		Log2.logDebug("NameMappingManager", "Name mapping search started.");
		
		UUID currentUuid = rootNode.getId();
		// поиск NameMappingItem с использованием рекурсии
		for (int ii = 0; ii < path.size(); ++ii) {
			SysNodeWrapper wrapper = (SysNodeWrapper) path.get(ii);
			MappingNodeRef mappingRef = wrapper.getMappingRef();
			
			// если узел еще не проверялся - ищем или создаем для него элемент
			if (mappingRef == null) {
				// создаем
				currentUuid = findOrCreateNode(matcher, path, ii, currentUuid, false); // ищем/создаем элемент
				
				mappingRef = new MappingNodeRef(this);
				mappingRef.created = true;
				mappingRef.node = rootNode.findChild(currentUuid);
				wrapper.setMappingRef(mappingRef);
				
				savedUuids.add(currentUuid);
			} else {
				currentUuid = mappingRef.node.getId();
			}
			
			mappingRefs.add(mappingRef);
		}
		
		// сократить созданное "наверх".
		for (int currentIndex = mappingRefs.size() - 1; currentIndex > 0; ) {
			MappingNodeRef current = (MappingNodeRef) mappingRefs.get(currentIndex);
			NameMappingItem currentItem = current.node;

			while (true) {
				MappingNodeRef parent = (MappingNodeRef) mappingRefs.get(currentIndex - 1);
				
				if (currentItem.getParent().getId().equals(parent.node.getId())) {
					current = parent;
					currentItem = current.node;
					
					--currentIndex;
				} else { // родитель не совпадает, проверяем следующую ссылку выше
					parent.created = false; // не доказано что это оно
					--currentIndex;
				}
				
				if (currentIndex == 0) {
					break;
				}
			}
		}
		
		Log2.logDebug("NameMappingManager", "Name mapping search finished.");
	}
	
	public UUID getId() {
		return rootNode.getId();
	}
	
	/**
	 * Returns null when any node cannot be found or written, or when the written count differs
	 * from the count in the header.
	 */
	public byte[] serialize() {
		MemoryStream result = new MemoryStream();

		try {
			Vector remains = new Vector(savedUuids);
			
			int totalCount = remains.size(); // записываем для проверки (debug)
			int savedCount = 0;
			
			result.writeInt(totalCount);
			
			while (remains.size() > 0) {
				UUID uuid = (UUID) remains.firstElement();
				savedCount += saveNode(uuid, remains, result);
			}
			
			if (savedCount != totalCount) {
				Log2.logDebug("NameMappingManager", "SavedCount != remainsCount.");
				throw new Exception();
			}
		} catch (Exception ex) {
			return null;
		}

		return result.toByteArray();
	}
}
